package api

import com.zenvavo.app.bean.BindPartnerRequest
import com.zenvavo.app.bean.BoundUserInfoResponse
import com.zenvavo.app.bean.EmptyResponse
import com.zenvavo.app.bean.LoginRequest
import com.zenvavo.app.bean.LoginResponse
import com.zenvavo.app.bean.ObsTokenResponse
import com.zenvavo.app.bean.PushTokenRequest
import com.zenvavo.app.bean.RegisterRequest
import com.zenvavo.app.bean.RegisterResponse
import com.zenvavo.app.bean.RongcloudTokenResponse
import com.zenvavo.app.bean.UserInfoResponse
import com.zenvavo.app.bean.UserInfoUpdateRequest
import com.zenvavo.app.bean.VerifyCodeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Account calls. A null accessToken leaves the header to AuthHeaderInterceptor, which adds the
 * stored token; login passes the new token before it is stored. The calls made before a login
 * opt out of the stored token.
 */
interface AccountService {
    @Headers("No-Token-Key: NO-TOKEN")
    @POST("user/verification_code")
    suspend fun verifyCode(@Body request: VerifyCodeRequest): EmptyResponse

    @Headers("No-Token-Key: NO-TOKEN")
    @POST("user/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @Headers("No-Token-Key: NO-TOKEN")
    @POST("user/register")
    suspend fun register(@Body request: RegisterRequest): RegisterResponse

    @GET("user/info")
    suspend fun fetchUser(@Header("access_token") accessToken: String? = null): UserInfoResponse

    @GET("user/info")
    suspend fun fetchProfile()

    /** Me and the bound partner. */
    @GET("user/bound_info")
    suspend fun fetchBoundUserInfo(@Header("access_token") accessToken: String? = null): BoundUserInfoResponse

    /** The user whose pair code this is. */
    @GET("user/lookup")
    suspend fun lookupUser(@Query("pair_code") pairCode: String?): UserInfoResponse

    @POST("user/bind")
    suspend fun bindPartner(@Body request: BindPartnerRequest)

    @POST("user/unbind")
    suspend fun unbindPartner()

    @POST("user/update")
    suspend fun updateUserInfo(@Body request: UserInfoUpdateRequest): UserInfoResponse

    @POST("user/logout")
    suspend fun logout()

    @POST("user/delete")
    suspend fun deleteAccount()

    @POST("user/push_token")
    suspend fun uploadPushToken(@Body request: PushTokenRequest)

    /** The RongCloud token; force 1 issues a new one. */
    @GET("user/rongcloud_token")
    suspend fun getRongCloudToken(@Query("force") force: Int): RongcloudTokenResponse

    /** Moves the account to another phone, with a code sent to it (VerifyCodeRequest scene 2). */
    @POST("user/telephone")
    suspend fun resetPassword(
        @Query("telephone") telephone: String?,
        @Query("verification_code") verificationCode: String?,
    )

    /** Temporary upload credentials and the object key for a file (used by app.health.UploadTokenApi). */
    @GET("upload/token")
    suspend fun requestUploadToken(
        @Query("extension") extension: String,
        @Query("purpose") purpose: String,
    ): ObsTokenResponse
}
