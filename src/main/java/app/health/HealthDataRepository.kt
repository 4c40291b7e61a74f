/*
 * Sends health-data requests through one shared HealthDataApi service, wrapping each call in
 * executeApiCall with the caller's HttpErrorHandlingPolicy, or HttpErrorHandlingPolicy.default
 * when none is given. The service is built from ApiClientProvider's Retrofit instance the first
 * time any method reaches api. All methods then reuse that one instance. Statistics and status
 * methods turn the isPartner flag into a 1 or 0 query value before calling the service.
 */
package app.health

import com.zenvavo.app.bean.HealthAuthRequest
import com.zenvavo.app.bean.HealthDataUploadItemList
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.SleepStateHealthDataUploadItemList
import network.executeApiCall
import session.ApiClientProvider
import service.HealthDataApi

object HealthDataRepository {
    /**
     * The service is built on the first read of api, not when the object loads. Kotlin's default
     * lazy is synchronized, so concurrent first calls still create a single instance.
     */
    private val apiLazy = lazy { createApi() }
    val api: HealthDataApi
        get() = apiLazy.value

    suspend fun fetchLatestUploadRecords(policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default) =
        executeApiCall(policy) { api.getLatestUploadTimes() }

    /**
     * isPartner true is sent as 1 and false as 0; for example, fetchActivityBurnStatistics(true,
     * t, d) calls getActivityStatistics(1, t, d). The sleep and HRV methods below use the same
     * mapping.
     */
    suspend fun fetchActivityBurnStatistics(
        isPartner: Boolean,
        dateRangeType: Int,
        startDate: Int,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.getActivityStatistics(if (isPartner) 1 else 0, dateRangeType, startDate) }

    suspend fun fetchCurrentMonth(policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default) =
        executeApiCall(policy) { api.getPkCurrentMonth() }

    suspend fun fetchLatestSleepUploadRecord(policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default) =
        executeApiCall(policy) { api.getLatestSleepUploadTime() }

    suspend fun fetchSleepStatistics(
        isPartner: Boolean,
        dateRangeType: Int,
        startDate: Int,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.getSleepStatistics(if (isPartner) 1 else 0, dateRangeType, startDate) }

    suspend fun fetchHealthAuth(policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default) =
        executeApiCall(policy) { api.getHealthAuth() }

    suspend fun fetchHrvStatistics(
        isPartner: Boolean,
        dateRangeType: Int,
        startDate: Int,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.getHrvStatistics(if (isPartner) 1 else 0, dateRangeType, startDate) }

    /**
     * Today's status, the partner's for true: sent as 1 for true and 0 for false.
     */
    suspend fun fetchTodayStatus(
        isPartner: Boolean,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.getTodayStatus(if (isPartner) 1 else 0) }

    /**
     * The code string is wrapped in a HealthAuthRequest, which becomes the request body.
     */
    suspend fun authorize(
        code: String,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.authorize(HealthAuthRequest(code)) }

    suspend fun uploadHealthData(
        items: HealthDataUploadItemList,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.uploadHealthData(items) }

    suspend fun uploadSleepData(
        items: SleepStateHealthDataUploadItemList,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ) =
        executeApiCall(policy) { api.uploadSleepData(items) }

    /**
     * Runs only once, through apiLazy, so ApiClientProvider must be able to supply its Retrofit
     * instance by the first repository call.
     */
    private fun createApi(): HealthDataApi {
        return ApiClientProvider.getRetrofit().create(HealthDataApi::class.java)
    }
}
