/*
 * Turns a device-list success callback into a coroutine result, so the suspended caller receives
 * one Device or null, never the whole list.
 */
package app.sync

import com.huawei.wearengine.device.Device
import com.huawei.hmf.tasks.OnSuccessListener
import kotlin.coroutines.Continuation

class ConnectedDeviceCallback(private val continuation: Continuation<Device?>) : OnSuccessListener<List<Device>> {
    // Resumes with the first connected device, or null if there is none.
    fun handleDevices(devices: List<Device>?) {
        var targetDevice: Device? = null
        if (devices != null) {
            for (device in devices) {
                // The scan stops at the first match, so with several connected devices the
                // earliest in list order wins.
                if (device.isConnected) {
                    targetDevice = device
                    break
                }
            }
        }
        continuation.resumeWith(Result.success(targetDevice))
    }
    override fun onSuccess(t: List<Device>?) {
        handleDevices(t)
    }
}
