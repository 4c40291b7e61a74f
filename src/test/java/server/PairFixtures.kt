package server

import app.health.AccountApi
import app.health.SubscriptionService
import app.prefs.UserPreferencesStore

/** Two new accounts, the first bound to the second by its pair code through the app's calls; their tokens. */
suspend fun boundPair(): Pair<String, String> {
    val a = register()
    val b = register()
    useToken(a)
    AccountApi.bindPartner(AccountApi.fetchUserInfo(b).getOrThrow().pairCode!!).getOrThrow()
    return a to b
}

/** Stores the login as the app's start does: the token, both users' info and the VIP info. */
suspend fun logIn(token: String) {
    useToken(token)
    val bound = AccountApi.fetchBoundUserInfo().getOrThrow()
    val vip = SubscriptionService.fetchVipInfo().getOrThrow().userPreferencesVipInfo
    UserPreferencesStore.updateUserInfoAndVip(bound.userInfo!!.userInfo, bound.partnerUserInfo?.userInfo, vip)
    idleUntil { UserPreferencesStore.preferences.value?.meUserInfo?.id == bound.userInfo!!.id }
}
