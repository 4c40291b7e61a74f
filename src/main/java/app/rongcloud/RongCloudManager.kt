/*
 * Wraps the RongCloud core IM client in a singleton. init registers a connection-status listener
 * and a message listener. connect gets a token, preferring the copy cached in UserPreferencesStore
 * and otherwise fetching one from AccountApi, then suspends until the SDK's connect callback
 * answers. Status callbacks keep the mConnected flag that connect checks, and a TOKEN_INCORRECT
 * status forces a fresh token and a reconnect in the app coroutine scope. A "bind_notify" command
 * message starts a background sync of the bound user pair and calls every registered Listener.
 */
package app.rongcloud

import android.app.Application
import scope.AppCoroutineScope
import app.device.AppEnvironmentConfig
import app.health.AccountApi
import logging.AppLogger
import app.prefs.UserPreferencesStore
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongCoreClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.CommandMessage
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object RongCloudManager {

    interface Listener {
        fun onBindNotify()
    }

    /**
     * Only onConnectionStatusChanged writes this flag; a successful connectActually does not set
     * it, so it turns true only once the SDK reports CONNECTED.
     */
    private var mConnected = false

    /**
     * Lazy, so the listener is created on the first registerListeners call in init.
     */
    private val statusListener by lazy {
        createConnectionStatusListener()
    }

    private val messageListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(
            message: io.rong.imlib.model.Message?,
            profile: ReceivedProfile?
        ) {
            handleReceivedMessage(message, profile)
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice, and removeListener drops
     * only the first match.
     */
    private val listeners = mutableListOf<Listener>()

    private fun createConnectionStatusListener(): IRongCoreListener.ConnectionStatusListener {
        return IRongCoreListener.ConnectionStatusListener { status ->
            onConnectionStatusChanged(status)
        }
    }

    private fun handleReceivedMessage(message: io.rong.imlib.model.Message?, profile: ReceivedProfile?) {
        val content = message?.content
        AppLogger.writer.log("onReceivedIMMessage() called, messageContent = $content")
        // Content of any other type is only logged, and a CommandMessage with any other name is
        // ignored.
        when (content) {
            is CommandMessage -> {
                val messageName = content.name
                val messageData = content.data
                AppLogger.writer.log("messageName = $messageName, messageData = $messageData")
                when (messageName) {
                    "bind_notify" -> {
                        notifyListeners()
                    }
                }
            }
        }
    }

    private fun onConnectionStatusChanged(status: ConnectionStatus) {
        AppLogger.writer.log("onConnectionStatusChange() called, status = $status")
        when (status) {
            ConnectionStatus.CONNECTED -> {
                mConnected = true
            }
            // The cached token was rejected, so the reconnect path fetches with force set, which
            // bypasses and overwrites the cache.
            ConnectionStatus.TOKEN_INCORRECT -> {
                mConnected = false
                launchAutoReconnect()
            }
            // These are treated as transient, so the flag keeps its last value.
            ConnectionStatus.CONNECTING,
            ConnectionStatus.SUSPEND,
            ConnectionStatus.TIMEOUT,
            ConnectionStatus.CONNECTION_STATUS_PROXY_UNAVAILABLE -> {
                // No change to the connection flag for these states
            }
            ConnectionStatus.NETWORK_UNAVAILABLE,
            ConnectionStatus.UNCONNECTED,
            ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT,
            ConnectionStatus.CONN_USER_BLOCKED,
            ConnectionStatus.SIGN_OUT,
            ConnectionStatus.USER_ABANDON -> {
                mConnected = false
            }
        }
    }

    fun init(application: Application) {
        val initOption = InitOption.Builder()
            .build()
        RongCoreClient.init(
            application,
            AppEnvironmentConfig.getClientKey(),
            initOption
        )
        registerListeners()
    }

    /**
     * Connect to RongCloud using loaded cached token or fetching new one
     */
    suspend fun connect() {
        AppLogger.writer.log("connect() called, mConnected = $mConnected")
        if (mConnected) {
            return
        }
        // With isForce false, a non-empty cached token is used as is; if the cache is empty, a
        // token is fetched and saved, and when that fetch fails the empty string is saved and
        // connect returns without connecting.
        val token = getTokenWithRetry(false)
        if (token.isEmpty()) {
            return
        }
        connectActually(token)
    }

    private suspend fun connectActually(rongcloudToken: String) {
        AppLogger.writer.log("connectActually() called")
        // Suspends until the SDK callback fires; onError resumes with an exception that surfaces
        // from connect to its caller, and the token passed to onSuccess is discarded.
        suspendCoroutine<String?> { continuation ->
            RongCoreClient.connect(
                rongcloudToken,
                object : IRongCoreCallback.ConnectCallback() {
                    override fun onDatabaseOpened(code: IRongCoreEnum.DatabaseOpenStatus?) {
                    }

                    override fun onSuccess(t: String?) {
                        AppLogger.writer.log("connectActually onSuccess() called, t = $t")
                        continuation.resume(t)
                    }

                    override fun onError(errorCode: IRongCoreEnum.ConnectionErrorCode?) {
                        AppLogger.writer.log("connectActually onError() called, errorCode = $errorCode")
                        continuation.resumeWithException(Throwable(""))
                    }

                }
            )
        }
    }

    fun logout() {
        // Any exception thrown by the SDK logout is discarded.
        runCatching { RongCoreClient.getInstance().logout() }
    }

    private fun launchAutoReconnect() {
        AppCoroutineScope.scope().launch {
            // A forced fetch is used because this path runs only after the SDK reports
            // TOKEN_INCORRECT.
            val token = getTokenWithRetry(true)
            if (token.isEmpty()) {
                return@launch
            }
            connectActually(token)
        }
    }

    private fun launchSyncBoundUsers() {
        AppCoroutineScope.scope().launch {
            val rongCloudTokenRsp = AccountApi
                .fetchBoundUserInfo()
                .getOrNull()
                ?: return@launch
            // The user and the partner must both be present, otherwise nothing is stored.
            val user = rongCloudTokenRsp.userInfo?.userInfo ?: return@launch
            val partnerUser = rongCloudTokenRsp.partnerUserInfo?.userInfo ?: return@launch
            UserPreferencesStore.updateUserInfos(user, partnerUser)
        }
    }

    /**
     * A forced call always fetches from the server, while a non-forced call returns the cache when
     * it is non-empty; whichever branch fetches saves the result, even when it is empty.
     */
    private suspend fun getTokenWithRetry(isForce: Boolean): String {
        return if (isForce) {
            val token = fetchToken(true)
            saveToken(token)
            token
        } else {
            val loadTokenFromDisk = loadCachedToken()
            if (loadTokenFromDisk.isEmpty()) {
                val token = fetchToken(false)
                saveToken(token)
                token
            } else
                loadTokenFromDisk
        }
    }

    private fun loadCachedToken(): String {
        return UserPreferencesStore.rongcloudToken
    }

    private suspend fun saveToken(token: String) {
        UserPreferencesStore.updateRongcloudToken(token)
    }

    /**
     * A failed request or a missing token field yields an empty string, which the callers treat as
     * "no token".
     */
    private suspend fun fetchToken(isForce: Boolean): String {
        return AccountApi
            .fetchRongCloudToken(forceNew = isForce)
            .getOrNull()
            ?.token
            .orEmpty()
    }

    private fun registerListeners() {
        RongCoreClient.addConnectionStatusListener(statusListener)
        RongCoreClient.addOnReceiveMessageListener(messageListener)
    }

    private fun notifyListeners() {
        // The sync is launched rather than awaited, so listeners run before the stored user info
        // is updated.
        launchSyncBoundUsers()
        for (listener in listeners) {
            listener.onBindNotify()
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
