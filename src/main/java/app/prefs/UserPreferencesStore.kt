package app.prefs

import androidx.datastore.core.DataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.datastore.userPreferencesDataStore
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.bean.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 用户偏好的 DataStore 存储；所有读写在单线程调度器上串行执行，并通过 LiveData 发布最新值。
 */
object UserPreferencesStore {

    /**
     * Resolved once, on first access to the object, so the application instance must already exist
     * by then.
     */
    private val dataStore: DataStore<UserPreferences> = ZenvaVoApplication.getInstance().userPreferencesDataStore

    /**
     * Stays unset until a fetch or an update posts a value, so the token getters return empty
     * strings before that.
     */
    private val preferencesLive = MutableLiveData<UserPreferences>()

    val preferences: LiveData<UserPreferences> = preferencesLive

    /**
     * With parallelism limited to one, blocks passed to runOnSerialDispatcher run one at a time,
     * so a read or write and its post don't interleave with another's.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Reads the last published LiveData value, not the DataStore, so a write is visible here only
     * after its posted value lands on the main thread.
     */
    val accessToken: String
        get() = preferencesLive.value?.accessToken.orEmpty()
    val rongcloudToken: String
        get() = preferencesLive.value?.rongcloudToken.orEmpty()

    /**
     * Writes the default instance over the whole record, which resets every field, tokens
     * included, and publishes it.
     */
    suspend fun clearPreferences() {
        setPreferences(UserPreferences.getDefaultInstance())
    }

    /**
     * Resets only the partner info; my info, the tokens and the VIP info keep their stored values.
     */
    suspend fun clearPartnerUserInfo() {
        updatePartnerUserInfo(UserPreferences.UserInfo.getDefaultInstance())
    }

    /**
     * first() takes one snapshot of the stored data, and posting it lets observers and the token
     * getters see what is already on disk.
     */
    suspend fun fetchPreferences(): UserPreferences? = runOnSerialDispatcher {
        val latestPreferences = dataStore.data.first()
        if (latestPreferences != null) {
            // postValue hands the value to the main thread; if several posts land before it runs,
            // observers receive only the last.
            preferencesLive.postValue(latestPreferences)
        }
        latestPreferences
    }

    suspend fun updateUserInfos(
        meUserInfo: UserPreferences.UserInfo,
        partnerUserInfo: UserPreferences.UserInfo
    ): Unit = runOnSerialDispatcher {
        // updateData applies the transform to the current stored record and returns the record it
        // wrote, which is then published.
        dataStore.updateData {
            UserPreferences.newBuilder(it)
                .setMeUserInfo(meUserInfo)
                .setPartnerUserInfo(partnerUserInfo)
                .build() as UserPreferences
        }?.let { preferencesLive.postValue(it) }
    }

    suspend fun updateMeUserInfo(userInfo: UserPreferences.UserInfo): Unit = runOnSerialDispatcher {
        dataStore.updateData { preferences ->
            UserPreferences.newBuilder(preferences)
                .setMeUserInfo(userInfo)
                .build() as UserPreferences
        }?.let { preferencesLive.postValue(it) }
    }

    suspend fun updatePartnerUserInfo(userInfo: UserPreferences.UserInfo): Unit = runOnSerialDispatcher {
        dataStore.updateData { preferences ->
            UserPreferences.newBuilder(preferences)
                .setPartnerUserInfo(userInfo)
                .build() as UserPreferences
        }?.let { preferencesLive.postValue(it) }
    }

    suspend fun updateRongcloudToken(token: String): Unit = runOnSerialDispatcher {
        dataStore.updateData { preferences ->
            UserPreferences.newBuilder(preferences)
                .setRongcloudToken(token)
                .build() as UserPreferences
        }?.let { preferencesLive.postValue(it) }
    }

    /**
     * Each non-null argument overwrites its field and each null one leaves the stored field alone;
     * for example (me, null, vip) changes my info and the VIP info but keeps the partner info.
     */
    suspend fun updateUserInfoAndVip(
        meUserInfo: UserPreferences.UserInfo?,
        partnerUserInfo: UserPreferences.UserInfo?,
        vipInfo: UserPreferences.VipInfo?
    ) {
        // With nothing to change, it returns without writing or posting.
        if (meUserInfo == null && partnerUserInfo == null && vipInfo == null) {
            return
        }
        runOnSerialDispatcher {
            val newPreferences = dataStore.updateData { preferences ->
                UserPreferences.newBuilder(preferences)
                    .apply {
                        if (meUserInfo != null) {
                            setMeUserInfo(meUserInfo)
                        }
                        if (partnerUserInfo != null) {
                            setPartnerUserInfo(partnerUserInfo)
                        }
                        if (vipInfo != null) {
                            setVipInfo(vipInfo)
                        }
                    }
                    .build() as UserPreferences
            }
            newPreferences?.let { preferencesLive.postValue(it) }
        }
    }

    suspend fun setPreferences(preferences: UserPreferences): Unit = runOnSerialDispatcher {
        // The transform ignores the current value, so the whole record is replaced.
        dataStore.updateData { preferences }?.let { preferencesLive.postValue(it) }
    }

    suspend fun updateVipInfo(vipInfo: UserPreferences.VipInfo): Unit = runOnSerialDispatcher {
        dataStore.updateData { preferences ->
            UserPreferences.newBuilder(preferences)
                .setVipInfo(vipInfo)
                .build() as UserPreferences
        }?.let { preferencesLive.postValue(it) }
    }

    /**
     * It is public, so callers can run their own blocks serialized with this store's reads and
     * writes, and it returns the block's result.
     */
    suspend fun <T> runOnSerialDispatcher(block: suspend CoroutineScope.() -> T): T = withContext(dispatcher, block)
}
