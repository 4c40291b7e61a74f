package app.sync

import f6.e_2

/**
 * Stateless, so one shared instance serves every call; t is always null.
 */
object VoidSuccessCallback : e_2<Void> {
    // Nothing to do on success.
    fun handleResult(result: Void?) {}
    override fun onSuccess(t: Void?) {
        handleResult(t)
    }
}
