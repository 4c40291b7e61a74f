package app.health

import api.AccountService
import app.device.CallErrorHandler
import app.device.DeviceInfo
import com.zenvavo.app.bean.BindPartnerRequest
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.LoginRequest
import com.zenvavo.app.bean.PushTokenRequest
import com.zenvavo.app.bean.RegisterRequest
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserInfoUpdateRequest
import com.zenvavo.app.bean.VerifyCodeRequest
import session.ApiClientProvider

/**
 * Every method wraps its request in CallErrorHandler.call with the given policy and returns that
 * Result. Leaving out the policy uses HttpErrorHandlingPolicy.default.
 */
object AccountApi {
    /**
     * Built on first use rather than when the object loads, so ApiClientProvider.apiService must
     * be ready before the first call here. Every later call reuses the same service.
     */
    private val service: AccountService by lazy {
        ApiClientProvider.apiService.create(AccountService::class.java)
    }

    /**
     * Every field defaults to null and is passed on as is. The character is sent only by its id,
     * and a null character gives a null id.
     */
    suspend fun updateUserInfo(
        name: String? = null,
        avatar: String? = null,
        character: UserCharacter? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            service.updateUserInfo(
                UserInfoUpdateRequest(
                    name,
                    avatar,
                    character?.id
                )
            )
        }
    }

    suspend fun bindPartner(
        partnerId: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<List<String>?> {
        return CallErrorHandler.call(policy) {
            service.bindPartner(BindPartnerRequest(partnerId))
        }
    }

    suspend fun fetchUser(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<User?> {
        return CallErrorHandler.call(policy) {
            service.fetchUser()
        }
    }

    /**
     * A null userId, the default, is passed to the service unchanged.
     */
    suspend fun lookupUser(
        userId: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<User?> {
        return CallErrorHandler.call(policy) {
            service.lookupUser(
                userId,
            )
        }
    }

    /**
     * The default is false, so calling this with no argument turns notifications off.
     */
    suspend fun setNotificationEnabled(
        enabled: Boolean = false,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            // The service takes the flag as 1 / 0.
            service.setNotificationEnabled(if (enabled) 1 else 0)
        }
    }

    suspend fun resetPassword(
        account: String? = null,
        newPassword: String? = null,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            service.resetPassword(
                account,
                newPassword,
            )
        }
    }

    suspend fun login(
        account: String,
        password: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<User?> {
        return CallErrorHandler.call(policy) {
            service.login(LoginRequest(account = account, password = password))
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
            // The device id is looked up from DeviceInfo on every upload rather than passed in by
            // the caller.
            service.uploadPushToken(PushTokenRequest(pushToken, DeviceInfo.deviceId(), platform))
        }
    }

    suspend fun register(
        account: String,
        password: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<RegisterResponse?> {
        return CallErrorHandler.call(policy) {
            service.register(RegisterRequest(account, password))
        }
    }

    suspend fun verifyCode(
        request: VerifyCodeRequest,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<VerifyCodeResponse?> {
        return CallErrorHandler.call(policy) {
            service.verifyCode(request)
        }
    }

    suspend fun fetchProfile(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> {
        return CallErrorHandler.call(policy) {
            service.fetchProfile()
        }
    }
}
