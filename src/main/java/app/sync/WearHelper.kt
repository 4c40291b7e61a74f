/*
 * Turns the Wear Engine's task-and-callback calls into suspend functions by parking the coroutine
 * in suspendCoroutine until a listener resumes it. checkWatchAppReady chains the availability,
 * permission, bonded-device and ping checks into one watch or null, and connectAndSendText builds
 * on it. The text and avatar senders share the private send. registerMessageReceiver installs a
 * listener that parses each incoming message as JSON and starts the matching work in
 * AppCoroutineScope.
 */
package app.sync

import android.content.Context
import app.prefs.UserPreferencesStore
import com.huawei.wearengine.HiWear
import com.huawei.wearengine.auth.AuthCallback
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.common.WearEngineErrorCode
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.p2p.Message
import com.huawei.wearengine.p2p.Receiver
import com.huawei.hmf.tasks.OnFailureListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.json.JSONObject
import scope.AppCoroutineScope
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 手表（Wear Engine）连接：设备、权限、手表应用、消息收发与头像同步。
 * Every call answers through a Result or null instead of throwing.
 */
object WearHelper {

    /**
     * The device check can report a null Boolean; map turns null into false, so only an explicit
     * true counts as available.
     */
    suspend fun hasAvailableDevices(context: Context): Result<Boolean> = suspendCoroutine<Result<Boolean?>> { cont ->
        HiWear.getDeviceClient(context).hasAvailableDevices()
            .addOnSuccessListener(BooleanResumeCallback(cont))
            .addOnFailureListener(DeviceFailureCallback(cont))
    }.map { it == true }

    /**
     * runCatching turns any exception raised at the suspension point into a failed Result.
     */
    suspend fun checkPermissions(context: Context, permissions: Array<Permission>): Result<Array<Boolean>> = runCatching {
        suspendCoroutine { cont ->
            HiWear.getAuthClient(context).checkPermissions(permissions)
                .addOnSuccessListener(BooleanArrayCallback(cont))
                .addOnFailureListener(FailureResumeA(cont))
        }
    }

    /** The permissions the user granted; none when the request was cancelled. */
    suspend fun requestPermissions(context: Context, permissions: Array<Permission>): Result<Array<Permission>> =
        suspendCoroutine { cont ->
            val callback = object : AuthCallback {
                override fun onOk(granted: Array<Permission>) = cont.resume(Result.success(granted))
                // A cancelled dialog is a success with an empty array, so callers see it as
                // nothing granted rather than as an error.
                override fun onCancel() = cont.resume(Result.success(emptyArray()))
            }
            // The spread passes the array as the SDK's varargs; the permission answer comes
            // through the AuthCallback above.
            HiWear.getAuthClient(context).requestPermission(callback, *permissions)
                .addOnSuccessListener(NoOpVoidCallback)
                .addOnFailureListener(TaskFailureCallback(cont))
        }

    /** The first connected bonded watch, or null. */
    suspend fun getConnectedDevice(context: Context): Result<Device?> = runCatching {
        suspendCoroutine { cont ->
            HiWear.getDeviceClient(context).getBondedDevices()
                .addOnSuccessListener(ConnectedDeviceCallback(cont))
                .addOnFailureListener(FailureResumeC(cont))
        }
    }

    /**
     * True only when the ping code equals ERROR_CODE_P2P_WATCH_APP_RUNNING; any other code reads
     * as false.
     */
    suspend fun isWatchAppInstalled(context: Context, device: Device): Result<Boolean> = suspendCoroutine<Result<Int>> { cont ->
        HiWear.getP2pClient(context).ping(device, PingResumeCallback(cont))
            .addOnSuccessListener(NoOpVoidSuccessListener)
            .addOnFailureListener(TaskFailureCallback(cont))
    }.map { it == WearEngineErrorCode.ERROR_CODE_P2P_WATCH_APP_RUNNING }

    /**
     * 接收手表消息：dataType 1 请求状态（回复状态 JSON 与头像），dataType 2 发出 action 对应的互动。
     */
    suspend fun registerMessageReceiver(context: Context, device: Device): Result<Boolean> {
        // A message whose bytes, decoded with the platform default charset, don't parse as a JSON
        // object is dropped before logging.
        val receiver = Receiver { message ->
            val json = runCatching { JSONObject(String(message.data)) }.getOrNull() ?: return@Receiver
            AppLogger.log("onReceiveMessage() called, message = $json")
            val scope = AppCoroutineScope.scope()
            // optInt gives 0 for a missing or non-numeric dataType, so such messages do nothing,
            // like any type other than 1 or 2.
            when (json.optInt("dataType")) {
                1 -> scope.launch { statusSyncCoroutine(scope) }
                // runCatching keeps a failed send from reaching the shared scope, and the failure
                // is discarded; a missing action arrives as 0.
                2 -> scope.launch { runCatching { SendInteractionCoroutine(json.optInt("action")).send() } }
            }
        }
        return suspendCoroutine { cont ->
            HiWear.getP2pClient(context).registerReceiver(device, receiver)
                .addOnSuccessListener(TrueResumeCallback(cont))
                .addOnFailureListener(PreferenceFailureCallback(cont))
        }
    }

    /** The connected watch when it has the app and the permission is granted, else null. */
    suspend fun checkWatchAppReady(context: Context): Device? {
        // Each step needs the previous one to pass, and any failure or false ends with null before
        // the later SDK calls.
        if (!hasAvailableDevices(context).getOrDefault(false)) return null
        // Only the first answer is read, matching the single DEVICE_MANAGER permission asked for;
        // a failed check or an empty array counts as not permitted.
        val permitted = checkPermissions(context, arrayOf(Permission.DEVICE_MANAGER)).getOrNull()?.firstOrNull() ?: false
        if (!permitted) return null
        val device = getConnectedDevice(context).getOrNull() ?: return null
        // A failed ping counts as not installed.
        return if (isWatchAppInstalled(context, device).getOrDefault(false)) device else null
    }

    /** The send result code ([WearEngineErrorCode.ERROR_CODE_COMM_SUCCESS] on success). */
    suspend fun sendTextMessage(context: Context, device: Device, text: String): Result<Int> =
        send(context, device, Message.Builder().setPayload(text.toByteArray()).build())

    suspend fun connectAndSendText(context: Context, text: String): Result<Int> {
        // With no ready watch this fails with IllegalStateException, where checkWatchAppReady
        // answers null.
        val device = checkWatchAppReady(context) ?: return Result.failure(IllegalStateException("no watch ready"))
        return sendTextMessage(context, device, text)
    }

    /**
     * Reads the preferences snapshot at call time; null preferences, user info or avatar end in
     * the "no avatar" failure.
     */
    suspend fun syncMeAvatar(context: Context, device: Device): Result<Int> =
        syncAvatar(context, device, UserPreferencesStore.preferences.value?.meUserInfo?.avatar, "me_avatar.png")

    suspend fun syncPartnerAvatar(context: Context, device: Device): Result<Int> =
        syncAvatar(context, device, UserPreferencesStore.preferences.value?.partnerUserInfo?.avatar, "partner_avatar.png")

    private suspend fun syncAvatar(context: Context, device: Device, url: String?, fileName: String): Result<Int> {
        if (url.isNullOrEmpty()) return Result.failure(IllegalStateException("no avatar"))
        // Caching runs on the IO dispatcher, and any exception there yields the "avatar not
        // cached" failure.
        val file: File = withContext(Dispatchers.IO) {
            runCatching { CacheBitmapCoroutine(url, fileName).cacheBitmap() }.getOrNull()
        } ?: return Result.failure(IllegalStateException("avatar not cached"))
        return send(context, device, Message.Builder().setPayload(file).build())
    }

    /**
     * The failure listener resumes with the exception, which runCatching turns into a failed
     * Result.
     */
    private suspend fun send(context: Context, device: Device, message: Message): Result<Int> = runCatching {
        suspendCoroutine { cont ->
            HiWear.getP2pClient(context).send(device, message, SendResultCallback(cont))
                .addOnSuccessListener(VoidSuccessCallback)
                .addOnFailureListener(OnFailureListener { cont.resumeWithException(it) })
        }
    }
}
