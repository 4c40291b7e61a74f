/*
 * Exposes account operations (login, registration, verification codes, profile edits, partner
 * binding, push and RongCloud tokens, logout and deletion) as suspend functions over one shared
 * AccountService. Each function builds its request from plain arguments and calls the service
 * inside CallErrorHandler.call with the caller's HttpErrorHandlingPolicy. It then returns the
 * Result that call produces. Callers choose a policy per call or fall back to
 * HttpErrorHandlingPolicy.default, and no state is kept here besides the service.
 */
package app.health

import api.AccountService
import app.device.CallErrorHandler
import app.device.DeviceInfo
import com.zenvavo.app.bean.BindPartnerRequest
import com.zenvavo.app.bean.BoundUserInfoResponse
import com.zenvavo.app.bean.EmptyResponse
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.LoginRequest
import com.zenvavo.app.bean.LoginResponse
import com.zenvavo.app.bean.PushTokenRequest
import com.zenvavo.app.bean.RegisterRequest
import com.zenvavo.app.bean.RegisterResponse
import com.zenvavo.app.bean.RongcloudTokenResponse
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserInfoResponse
import com.zenvavo.app.bean.UserInfoUpdateRequest
import com.zenvavo.app.bean.VerifyCodeRequest
import session.ApiClientProvider

/**
 * Being an object, it gives every caller the same instance and so the same service, and its
 * functions keep nothing of their own between calls.
 */
object AccountApi {
    /**
     * Built on first use rather than when the object loads, so ApiClientProvider.getRetrofit()
     * must be ready before the first call here. Every later call reuses the same service.
     */
    private val service: AccountService by lazy {
        ApiClientProvider.getRetrofit().create(AccountService::class.java)
    }

    suspend fun updateUserInfo(
        avatarUrl: String? = null,
        nickname: String? = null,
        character: UserCharacter? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<UserInfoResponse> {
        // Arguments left out go into the request as null. The character is sent only as its id, so
        // a null character gives a null persona. The policy is passed straight through to
        // CallErrorHandler, which turns the wrapped call into the Result.
        return CallErrorHandler.call(policy) {
            service.updateUserInfo(
                UserInfoUpdateRequest(
                    avatar = avatarUrl,
                    nickname = nickname,
                    persona = character?.id
                )
            )
        }
    }

    suspend fun bindPartner(
        pairCode: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        // The pair code goes into the request body exactly as given, with no check here for blank
        // or malformed codes.
        return CallErrorHandler.call(policy) {
            service.bindPartner(BindPartnerRequest(pairCode))
        }
    }

    /**
     * A null accessToken, the default, sends the stored one.
     */
    suspend fun fetchUserInfo(
        accessToken: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<UserInfoResponse> {
        return CallErrorHandler.call(policy) {
            service.fetchUser(accessToken)
        }
    }

    /**
     * Me and the bound partner. A null accessToken, the default, sends the stored one.
     */
    suspend fun fetchBoundUserInfo(
        accessToken: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<BoundUserInfoResponse> {
        return CallErrorHandler.call(policy) {
            service.fetchBoundUserInfo(accessToken)
        }
    }

    /** Unbinds the partner, on both sides. */
    suspend fun unbindPartner(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            service.unbindPartner()
        }
    }

    /**
     * Only the remote call is made, and nothing stored on the device is cleared in this function.
     */
    suspend fun deleteAccountRemote(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            service.deleteAccount()
        }
    }

    /**
     * A null pairCode, the default, is passed to the service unchanged.
     */
    suspend fun lookupUser(
        pairCode: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<UserInfoResponse> {
        return CallErrorHandler.call(policy) {
            service.lookupUser(
                pairCode,
            )
        }
    }

    /**
     * The RongCloud token: the one issued before, or with forceNew a new one.
     */
    suspend fun fetchRongCloudToken(
        forceNew: Boolean = false,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<RongcloudTokenResponse> {
        return CallErrorHandler.call(policy) {
            // The service takes the flag as 1 / 0.
            service.getRongCloudToken(if (forceNew) 1 else 0)
        }
    }

    suspend fun resetPassword(
        account: String? = null,
        newPassword: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        // account and newPassword both default to null and are passed in that order as separate
        // values, not wrapped in a request object.
        return CallErrorHandler.call(policy) {
            service.resetPassword(
                account,
                newPassword,
            )
        }
    }

    suspend fun login(
        telephone: String,
        verificationCode: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<LoginResponse> {
        return CallErrorHandler.call(policy) {
            // The two Strings are passed by name, so their order in LoginRequest does not matter
            // here, while register below passes the same pair by position.
            service.login(LoginRequest(telephone = telephone, verificationCode = verificationCode))
        }
    }

    suspend fun logout(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            service.logout()
        }
    }

    suspend fun uploadPushToken(
        pushToken: String,
        platform: Int,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            // The device id is read from DeviceInfo on each upload and sent along with the token
            // and platform, so callers supply only those two.
            service.uploadPushToken(PushTokenRequest(pushToken, DeviceInfo.deviceId(), platform))
        }
    }

    suspend fun register(
        telephone: String,
        verificationCode: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<RegisterResponse> {
        return CallErrorHandler.call(policy) {
            // Passed by position, telephone first and verificationCode second, so RegisterRequest
            // must keep that parameter order.
            service.register(RegisterRequest(telephone, verificationCode))
        }
    }

    suspend fun sendVerifyCode(
        request: VerifyCodeRequest,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<EmptyResponse> {
        // The caller builds the VerifyCodeRequest itself, and it is handed to the service
        // unchanged.
        return CallErrorHandler.call(policy) {
            service.verifyCode(request)
        }
    }

    suspend fun fetchProfile(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        // The Result carries no payload, so callers learn only whether the call succeeded or how
        // it failed.
        return CallErrorHandler.call(policy) {
            service.fetchProfile()
        }
    }
}
