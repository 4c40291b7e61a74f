package app.sync

import com.huawei.hmf.tasks.OnSuccessListener

/**
 * Stateless, so one shared instance serves every call; t is always null.
 */
object VoidSuccessCallback : OnSuccessListener<Void> {
    // Nothing to do on success.
    fun handleResult(result: Void?) {}
    override fun onSuccess(t: Void?) {
        handleResult(t)
    }
}
