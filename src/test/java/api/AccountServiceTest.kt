package api

import com.zenvavo.app.bean.HttpServerCustomError
import com.zenvavo.app.bean.LoginRequest
import com.zenvavo.app.bean.RegisterRequest
import com.zenvavo.app.bean.VerifyCodeRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit.serialization.asConverterFactory
import retrofit2.HttpException
import retrofit2.Retrofit
import server.ApiServer

// Robolectric's sandbox even here: the server's first use of kotlin.random looks for android.os.Build, which outside
// it fails and leaves that class broken for the later tests in the same JVM.
@RunWith(RobolectricTestRunner::class)
class AccountServiceTest {
    private val server = ApiServer.start()

    // A strict Json: the server must send no key the beans lack.
    private val service = Retrofit.Builder()
        .baseUrl(server.url)
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(AccountService::class.java)

    @After
    fun stop() = server.stop()

    private suspend fun failure(call: suspend () -> Any) = runCatching { call() }.exceptionOrNull() as HttpException

    @Test
    fun registersWithTheSmsCodeAndReadsTheUser() = runBlocking {
        val phone = "13800000001"
        service.verifyCode(VerifyCodeRequest.newLoginInstance(phone))
        val code = server.log.last().takeLast(6)

        val wrongCode = failure { service.login(LoginRequest(telephone = phone, verificationCode = "000000x")) }
        assertEquals(400, wrongCode.code())
        assertEquals("验证码错误", Json.decodeFromString<HttpServerCustomError>(wrongCode.response()!!.errorBody()!!.string()).error)

        assertEquals(true, service.login(LoginRequest(telephone = phone, verificationCode = code)).isNewUser)
        val token = service.register(RegisterRequest(phone, code)).accessToken
        val user = service.fetchUser(token)
        assertEquals(phone, user.telephone)
        assertEquals(6, user.pairCode?.length)
        assertEquals(401, failure { service.fetchUser("unknown") }.code())
    }
}
