// Stands in for the app's backend, which can't be had here: the calls of api.AccountService,
// service.HealthDataApi, api.PaymentApi and api.SubscriptionApi, with the SMS gateway (its log), the
// object storage an upload token points at (files/) and the RongCloud command channel (im/messages).
// State is kept in memory; payment never completes here (only test code may set Order.paidAt).
package server

import app.health.QueryPayOrderResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zenvavo.app.bean.BindPartnerRequest
import com.zenvavo.app.bean.BoundUserInfoResponse
import com.zenvavo.app.bean.ConfigData
import com.zenvavo.app.bean.ConfigDataListResponse
import com.zenvavo.app.bean.CreatePayOrderRequest
import com.zenvavo.app.bean.CreatePayOrderResponse
import com.zenvavo.app.bean.HealthAuthRequest
import com.zenvavo.app.bean.HealthAuthResponse
import com.zenvavo.app.bean.HealthDataLatestUploadRecord
import com.zenvavo.app.bean.HealthDataLatestUploadRecordList
import com.zenvavo.app.bean.HealthDataUploadItemList
import com.zenvavo.app.bean.HealthDataUploadValue
import com.zenvavo.app.bean.HttpServerCustomError
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionRecord
import com.zenvavo.app.bean.InteractionRecordResponse
import com.zenvavo.app.bean.LoginRequest
import com.zenvavo.app.bean.LoginResponse
import com.zenvavo.app.bean.ObsToken
import com.zenvavo.app.bean.ObsTokenResponse
import com.zenvavo.app.bean.PushTokenRequest
import com.zenvavo.app.bean.RegisterRequest
import com.zenvavo.app.bean.RegisterResponse
import com.zenvavo.app.bean.RongcloudTokenResponse
import com.zenvavo.app.bean.SleepStateHealthDataUploadItemList
import com.zenvavo.app.bean.SubscriptionCancelRequest
import com.zenvavo.app.bean.SubscriptionProduct
import com.zenvavo.app.bean.SubscriptionProductListResponse
import com.zenvavo.app.bean.UserAccessToken
import com.zenvavo.app.bean.UserInfoUpdateRequest
import com.zenvavo.app.bean.VerifyCodeRequest
import com.zenvavo.app.bean.VipInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import kotlin.random.Random

/** A failed call: the HTTP status and the message the app shows, sent as {"code", "error"}. */
class ApiError(val status: Int, message: String) : Exception(message)

/** A command message for the RongCloud channel. */
@Serializable
data class ImMessage(val name: String, val data: String)

class Product(
    val id: Int,
    val name: String,
    val description: String,
    val price: Int,
    val discountPrice: Int,
    val servePeriod: Int,
    val chargeType: Int = 1,
    val isForever: Boolean = false,
)

class Order(val id: Int, val userId: Int, val product: Product, val createTime: Long) {
    /** When the order was paid; no call of the server sets it. */
    var paidAt: Long? = null
    var cancelled = false
    val agreementNo get() = "A$id"
}

class ApiServer private constructor(private val http: HttpServer) {
    /** The base URL for Retrofit, "http://127.0.0.1:<port>/". */
    val url = "http://127.0.0.1:${http.address.port}/"

    /** What the server sent out instead of an SMS, oldest first; also printed. */
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val users = mutableMapOf<Int, User>()
    val orders = mutableMapOf<Int, Order>()
    val products = mutableListOf(
        Product(1, "连续包月", "每月自动续费，可随时取消", 1800, 600, 31),
        Product(2, "连续包季", "每季自动续费，可随时取消", 4800, 1000, 93),
        Product(3, "连续包年", "每年自动续费，可随时取消", 16800, 3000, 365),
    )
    val configs = mutableListOf<ConfigData>()

    /** Uploaded files by object key, served under files/. */
    val files = mutableMapOf<String, ByteArray>()
    private val smsCodes = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, Int>()
    private val imTokens = mutableMapOf<String, Int>()
    private val uploadKeys = mutableMapOf<String, String>()
    private val interactions = mutableMapOf<Int, MutableList<InteractionRecord>>()
    private var nextId = 1

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        var type = "application/json"
        val (status, body) = try {
            synchronized(this) {
                val path = ex.requestURI.path.removePrefix("/")
                if (path.startsWith("files/")) {
                    type = "application/octet-stream"
                    200 to file(ex, path.removePrefix("files/"))
                } else {
                    200 to route(ex, path).toByteArray()
                }
            }
        } catch (e: ApiError) {
            e.status to error(e.status, e.message)
        } catch (e: RuntimeException) {
            // A body or parameter that doesn't decode.
            400 to error(400, e.message)
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun error(status: Int, message: String?) =
        json.encodeToString(HttpServerCustomError(status, message)).toByteArray()

    private fun route(ex: HttpExchange, path: String): String {
        val query = query(ex)
        fun target(u: User) = if (query["is_pair"] == "1") partner(u) ?: fail("尚未绑定") else u
        fun range() = Range(query.getValue("date_range_type").toInt(), query.getValue("start_date").toInt())
        return when ("${ex.requestMethod} $path") {
            "POST user/verification_code" -> {
                val phone = body<VerifyCodeRequest>(ex).telephone
                if (!phone.matches(Regex("\\d{11}"))) fail("手机号格式不正确")
                val code = Random.nextInt(1_000_000).toString().padStart(6, '0')
                smsCodes[phone] = code
                note("SMS to $phone: 验证码 $code")
                "{}"
            }
            "POST user/login" -> {
                val request = body<LoginRequest>(ex)
                checkCode(request.telephone, request.verificationCode)
                // An unknown phone registers next, with the same code.
                val user = users.values.find { it.telephone == request.telephone }
                    ?: return ok(LoginResponse(isNewUser = true))
                smsCodes.remove(request.telephone)
                user.lastLoginTime = now()
                ok(LoginResponse(false, issueToken(user), user.id))
            }
            "POST user/register" -> {
                val request = body<RegisterRequest>(ex)
                checkCode(request.telephone, request.verificationCode)
                if (users.values.any { it.telephone == request.telephone }) fail("该手机号已注册")
                smsCodes.remove(request.telephone)
                val user = User(nextId++, request.telephone, newPairCode())
                users[user.id] = user
                ok(RegisterResponse(issueToken(user)))
            }
            "GET user/info" -> ok(user(ex).info())
            "GET user/bound_info" -> user(ex).let { ok(BoundUserInfoResponse(it.info(), partner(it)?.info())) }
            "GET user/lookup" -> {
                user(ex)
                ok(byPairCode(query["pair_code"]).info())
            }
            "POST user/bind" -> {
                val user = user(ex)
                val partner = byPairCode(body<BindPartnerRequest>(ex).bindCode)
                if (partner === user) fail("不能绑定自己")
                if (user.pairId != 0 || partner.pairId != 0) fail("已有绑定")
                val pairId = nextId++
                user.pairId = pairId
                partner.pairId = pairId
                partner.messages += ImMessage("bind_notify", user.id.toString())
                "{}"
            }
            "POST user/unbind" -> {
                val user = user(ex)
                val partner = partner(user) ?: fail("尚未绑定")
                user.pairId = 0
                partner.pairId = 0
                "{}"
            }
            "POST user/update" -> {
                val user = user(ex)
                val request = body<UserInfoUpdateRequest>(ex)
                request.avatar?.let { user.avatar = it }
                request.nickname?.let { user.nickname = it }
                request.persona?.let { user.persona = it }
                ok(user.info())
            }
            "POST user/logout" -> {
                user(ex)
                tokens.remove(ex.requestHeaders.getFirst("access_token"))
                "{}"
            }
            "POST user/delete" -> {
                val user = user(ex)
                partner(user)?.pairId = 0
                users.remove(user.id)
                tokens.values.removeAll { it == user.id }
                imTokens.values.removeAll { it == user.id }
                "{}"
            }
            "POST user/push_token" -> {
                user(ex).pushToken = body<PushTokenRequest>(ex)
                "{}"
            }
            "GET user/rongcloud_token" -> {
                val user = user(ex)
                if (query["force"] == "1" || user.imToken == null) {
                    imTokens.remove(user.imToken)
                    // The IM token here is a random UUID that this server keeps and that only its
                    // im/messages call accepts; RongCloud tokens are issued for a user id by
                    // RongCloud's own server API.
                    user.imToken = UUID.randomUUID().toString().also { imTokens[it] = user.id }
                }
                ok(RongcloudTokenResponse(user.imToken))
            }
            "POST user/telephone" -> {
                val user = user(ex)
                val phone = query["telephone"].orEmpty()
                checkCode(phone, query["verification_code"])
                if (users.values.any { it.telephone == phone }) fail("该手机号已注册")
                smsCodes.remove(phone)
                user.telephone = phone
                "{}"
            }
            "GET upload/token" -> {
                val user = user(ex)
                val key = "${query["purpose"]}/${user.id}/${UUID.randomUUID()}.${query["extension"]}"
                val securityToken = UUID.randomUUID().toString()
                uploadKeys[securityToken] = key
                val secret = ObsToken(UUID.randomUUID().toString(), UUID.randomUUID().toString(), securityToken)
                ok(ObsTokenResponse(listOf(key), secret, url + "files", "127.0.0.1:${http.address.port}", "files"))
            }
            "GET im/messages" -> {
                val user = imTokens[query["token"]]?.let(users::get) ?: throw ApiError(401, "token 无效")
                json.encodeToString(user.messages.toList()).also { user.messages.clear() }
            }
            "POST health/data" -> {
                val user = user(ex)
                for (item in body<HealthDataUploadItemList>(ex).itemList) {
                    val value = when (val v = item.value) {
                        is HealthDataUploadValue.IntValue -> v.value.toDouble()
                        is HealthDataUploadValue.DoubleValue -> v.value
                    }
                    user.samples[item.dataType to item.time] = value
                }
                "{}"
            }
            "POST health/sleep" -> {
                val user = user(ex)
                body<SleepStateHealthDataUploadItemList>(ex).itemList.forEach { user.sleep[it.fromTime] = it }
                "{}"
            }
            "GET health/latest_upload_time" -> {
                val latest = user(ex).samples.keys.groupBy({ it.first }, { it.second })
                ok(HealthDataLatestUploadRecordList(latest.map { (type, times) -> HealthDataLatestUploadRecord(type, times.max()) }))
            }
            "GET health/sleep/latest_upload_time" ->
                ok(HealthDataLatestUploadRecord(latestUploadTime = user(ex).sleep.values.maxOfOrNull { it.toTime }))
            "GET health/auth" -> ok(HealthAuthResponse(user(ex).healthScope))
            "POST health/auth" -> {
                val user = user(ex)
                if (body<HealthAuthRequest>(ex).code.isBlank()) fail("授权失败")
                user.healthScope = HEALTH_SCOPE
                ok(HealthAuthResponse(user.healthScope))
            }
            "GET health/today_status" -> ok(target(user(ex)).todayStatus())
            "GET health/statistics/activity" -> ok(target(user(ex)).activity(range()))
            "GET health/statistics/hrv" -> ok(target(user(ex)).hrv(range()))
            "GET health/statistics/sleep" -> ok(target(user(ex)).sleepStatistics(range()))
            "GET health/pk/current_month" -> user(ex).let { ok(pk(it, partner(it))) }
            "POST interaction" -> {
                val user = user(ex)
                if (user.pairId == 0) fail("尚未绑定")
                val data = body<InteractionData>(ex)
                val text = data.action?.run { listOfNotNull(type, value?.plus(unit.orEmpty()), status, action).joinToString(" ") }
                val record = InteractionRecord(
                    nextId++, now(), user.id, user.pairId, data.interactionType, data.actionType, data.action,
                    // Without data (the interaction page's actions) the record tells the action, by the app's names for them.
                    text?.ifEmpty { null } ?: listOf("戳一戳", "想Ta", "打一拳").getOrNull(data.actionType ?: -1),
                )
                interactions.getOrPut(user.pairId) { mutableListOf() }.add(0, record)
                "{}"
            }
            "GET interaction/records" -> ok(InteractionRecordResponse(interactions[user(ex).pairId].orEmpty()))
            "GET pay/products" -> {
                user(ex)
                val list = buildJsonArray {
                    products.filter { it.chargeType.toString() == query["charge_type"] }.forEach {
                        add(buildJsonObject {
                            put("id", it.id)
                            put("name", it.name)
                            put("price", it.price)
                            put("discount_price", it.discountPrice)
                            put("serve_period", it.servePeriod)
                            putJsonObject("content") {
                                put("description", it.description)
                                put("vip_days", it.servePeriod)
                                put("is_forever", if (it.isForever) 1 else 0)
                            }
                        })
                    }
                }
                buildJsonObject { put("product_list", list) }.toString()
            }
            "POST pay/order" -> {
                val user = user(ex)
                val productId = body<CreatePayOrderRequest>(ex).productId
                val product = products.find { it.id == productId } ?: fail("商品不存在")
                val order = Order(nextId++, user.id, product, now())
                orders[order.id] = order
                val prepay = buildJsonObject {
                    put("order_id", order.id)
                    put("amount", product.price - product.discountPrice)
                }
                ok(CreatePayOrderResponse(prepay.toString()))
            }
            "GET pay/order" -> {
                val user = user(ex)
                val order = orders[query["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id } ?: fail("订单不存在")
                ok(QueryPayOrderResponse(order.paidAt != null))
            }
            "GET pay/subscriptions" -> {
                val user = user(ex)
                val list = subscriptions(user).map {
                    val paidAt = it.paidAt!!
                    SubscriptionProduct(
                        it.agreementNo, paidAt, paidAt + it.product.servePeriod * DAY,
                        it.product.price - it.product.discountPrice, SubscriptionProduct.ProductInfo(it.product.name),
                    )
                }
                ok(SubscriptionProductListResponse(list))
            }
            "POST pay/subscription/cancel" -> {
                val user = user(ex)
                val agreementNo = query["agreement_no"] ?: body<SubscriptionCancelRequest>(ex).agreementNo
                val order = subscriptions(user).find { it.agreementNo == agreementNo } ?: fail("订阅不存在")
                order.cancelled = true
                ok(agreementNo)
            }
            "GET vip/info" -> ok(vipInfo(user(ex)))
            "GET config/list" -> {
                user(ex)
                ok(ConfigDataListResponse(configs.filter { it.scene == query["scene"] }))
            }
            else -> throw ApiError(404, "未知接口 ${ex.requestMethod} /$path")
        }
    }

    /** PUT stores the file under a key an upload token was issued for; GET serves it. */
    private fun file(ex: HttpExchange, key: String): ByteArray =
        if (ex.requestMethod == "PUT") {
            // Only the security token header is matched against the key it was issued for; the
            // access key and secret key handed out with it are never checked and no request
            // signature is verified, unlike the object storage, which accepts only signed
            // requests.
            if (uploadKeys[ex.requestHeaders.getFirst("x-obs-security-token")] != key) throw ApiError(403, "上传凭证无效")
            files[key] = ex.requestBody.readBytes()
            ByteArray(0)
        } else {
            files[key] ?: throw ApiError(404, "文件不存在")
        }

    /** Paid auto-renew orders that are not cancelled. */
    private fun subscriptions(user: User) =
        orders.values.filter { it.userId == user.id && it.paidAt != null && !it.cancelled && !it.product.isForever }

    /** VIP from the paid orders in payment order: each adds its serve period from the later of its payment and the end so far. */
    private fun vipInfo(user: User): VipInfo {
        val paid = orders.values.filter { it.userId == user.id && it.paidAt != null }.sortedBy { it.paidAt }
        var end = 0L
        for (order in paid) end = maxOf(end, order.paidAt!!) + order.product.servePeriod * DAY
        val forever = paid.any { it.product.isForever }
        return VipInfo(forever || now() < end, forever, false, paid.firstOrNull()?.paidAt, end.takeIf { it > 0 })
    }

    private fun checkCode(phone: String, code: String?) {
        if (code == null || smsCodes[phone] != code) fail("验证码错误")
    }

    private fun issueToken(user: User): UserAccessToken {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        return UserAccessToken(token, now() + 30 * DAY)
    }

    private fun user(ex: HttpExchange): User =
        tokens[ex.requestHeaders.getFirst("access_token")]?.let(users::get) ?: throw ApiError(401, "登录已失效，请重新登录")

    private fun partner(user: User): User? =
        if (user.pairId == 0) null else users.values.find { it !== user && it.pairId == user.pairId }

    private fun byPairCode(code: String?) = users.values.find { it.pairCode == code } ?: fail("共享码不存在")

    private fun newPairCode(): String = generateSequence { (1..6).map { PAIR_CODE_CHARS.random() }.joinToString("") }
        .first { code -> users.values.none { it.pairCode == code } }

    private fun note(line: String) {
        log += line
        println("[server] $line")
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private inline fun <reified T> body(ex: HttpExchange): T = json.decodeFromString(ex.requestBody.readBytes().decodeToString())

    private inline fun <reified T> ok(value: T): String = json.encodeToString(value)

    companion object {
        // Unknown keys are ignored; nulls and default values are left out, as the app's beans read them.
        private val json = Json { ignoreUnknownKeys = true }
        private const val PAIR_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

        /** The Health Kit scopes an authorisation code grants, in the order the app asks for them. */
        const val HEALTH_SCOPE = "https://www.huawei.com/healthkit/heartrate.read https://www.huawei.com/healthkit/calories.read " +
            "https://www.huawei.com/healthkit/step.read https://www.huawei.com/healthkit/sleep.read " +
            "https://www.huawei.com/healthkit/oxygensaturation.read https://www.huawei.com/healthkit/strength.read " +
            "https://www.huawei.com/healthkit/historydata.open.month https://www.huawei.com/healthkit/activehours.read openid profile"

        /** Starts the server on a loopback port (0: a free one). */
        fun start(port: Int = 0): ApiServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = ApiServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}

private fun fail(message: String): Nothing = throw ApiError(400, message)
