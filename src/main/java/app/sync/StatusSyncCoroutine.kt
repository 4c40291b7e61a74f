/*
 * Builds one status JSON message for the watch, sends it, then syncs both avatars. With no access
 * token it skips health data and sends zeroed defaults, but only if the watch app is ready.
 * Otherwise it fetches the user's data and, when a partner is bound, the partner's data
 * concurrently in the given scope. It awaits both before checking the watch app. Failed or missing
 * fetch results fall back to 0 and the NORMAL HRV status.
 */
package app.sync

import com.zenvavo.app.ZenvaVoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject
import app.prefs.UserPreferencesStore

/**
 * 协程 2：状态采集与同步
 * 未登录 → 检查手表应用，不可用则终止；可用则发送默认状态 JSON 并同步头像
 */
suspend fun statusSyncCoroutine(scope: CoroutineScope) {
    val app = ZenvaVoApplication.getInstance()
    val pref = UserPreferencesStore.preferences.value
    // A null preference value, a null token or an empty token all count as logged out.
    val isLoggedIn = pref?.accessToken?.isNotEmpty() == true
    if (!isLoggedIn) {
        // 未登录时不取健康数据，只发送默认状态
        val device = WearHelper.checkWatchAppReady(app) ?: return
        // Logged-out defaults: both characters use CAT's id, both HRV statuses use NORMAL's
        // ordinal, and every metric is 0.
        val status = JSONObject().apply {
            put("dataType", 1)
            put("isLogin", false)
            put("isBound", false)
            put("meCharacter", com.zenvavo.app.bean.UserCharacter.CAT.id)
            put("meHrv", 0)
            put("meHrvStatus", com.zenvavo.app.bean.HrvStatus.NORMAL.ordinal)
            put("meHeartRate", 0)
            put("meSteps", 0)
            put("meActivityRecord", 0)
            put("meSleepTime", 0)
            put("taCharacter", com.zenvavo.app.bean.UserCharacter.CAT.id)
            put("taHrv", 0)
            put("taHrvStatus", com.zenvavo.app.bean.HrvStatus.NORMAL.ordinal)
            put("taSteps", 0)
            put("taActivityRecord", 0)
            put("taSleepTime", 0)
        }
        WearHelper.sendTextMessage(app, device, status.toString())
        WearHelper.syncMeAvatar(app, device)
        WearHelper.syncPartnerAvatar(app, device)
        return
    }
    // Bound only when a partner record exists with a positive id; a null or zero id counts as
    // unbound.
    val isBound = pref?.partnerUserInfo != null && (pref.partnerUserInfo?.id ?: 0) > 0
    // A missing user record or persona falls back to CAT's id.
    val meCharacter = pref?.meUserInfo?.persona ?: com.zenvavo.app.bean.UserCharacter.CAT.id
    val taCharacter = pref?.partnerUserInfo?.persona ?: com.zenvavo.app.bean.UserCharacter.CAT.id

    // 无论是否绑定，都执行协程 A 获取自己的数据
    val meDeferred = scope.async { FetchCoroutineA().fetch() }
    // 仅当已绑定时才执行协程 B 获取对方数据
    val taDeferred = if (isBound) scope.async { FetchCoroutineB().fetch() } else null

    val taStatus = taDeferred?.await()?.getOrNull()  // 未绑定时为 null
    // getOrNull turns a failed fetch into null, so the defaults below apply instead of an
    // exception.
    val meStatus = meDeferred.await().getOrNull()

    // The readiness check runs only after both fetches finish, so the fetches still run even when
    // no device is found.
    val device = WearHelper.checkWatchAppReady(app) ?: return
    val status = JSONObject().apply {
        put("dataType", 1)
        // Unlike the logged-out message, this one writes no isLogin key.
        put("isBound", isBound)
        put("meCharacter", meCharacter)
        put("meHrv", meStatus?.latestHrv()?.toInt() ?: 0)
        put("meHrvStatus", meStatus?.latestHrvStatus()?.ordinal ?: com.zenvavo.app.bean.HrvStatus.NORMAL.ordinal)
        // Heart rate is sent only for the user; the partner section has no heart-rate key.
        put("meHeartRate", meStatus?.latestHeartRate() ?: 0)
        put("meSteps", meStatus?.latestSteps() ?: 0)
        put("meActivityRecord", meStatus?.latestActivityRecord() ?: 0)
        put("meSleepTime", meStatus?.latestSleepTime() ?: 0)
        put("taCharacter", taCharacter)
        // When unbound, taStatus is null, so every partner metric is 0 and the partner HRV status
        // is NORMAL's ordinal.
        put("taHrv", taStatus?.latestHrv()?.toInt() ?: 0)
        put("taHrvStatus", taStatus?.latestHrvStatus()?.ordinal ?: com.zenvavo.app.bean.HrvStatus.NORMAL.ordinal)
        put("taSteps", taStatus?.latestSteps() ?: 0)
        put("taActivityRecord", taStatus?.latestActivityRecord() ?: 0)
        put("taSleepTime", taStatus?.latestSleepTime() ?: 0)
    }
    WearHelper.sendTextMessage(app, device, status.toString())
    // 每次协程 2 都更新一次头像文件（同步到手表）
    WearHelper.syncMeAvatar(app, device)
    // The partner avatar sync runs whether or not a partner is bound.
    WearHelper.syncPartnerAvatar(app, device)
}
