package service

import com.zenvavo.app.bean.ActivityBurnStatisticsData
import com.zenvavo.app.bean.HealthAuthRequest
import com.zenvavo.app.bean.HealthAuthResponse
import com.zenvavo.app.bean.HealthDataLatestUploadRecord
import com.zenvavo.app.bean.HealthDataLatestUploadRecordList
import com.zenvavo.app.bean.HealthDataUploadItemList
import com.zenvavo.app.bean.HrvStatisticsData
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionRecordResponse
import com.zenvavo.app.bean.PKCurrentMonthData
import com.zenvavo.app.bean.SleepStateHealthDataUploadItemList
import com.zenvavo.app.bean.SleepStatisticsData
import com.zenvavo.app.bean.TodayStatusData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Health data calls. isPair 1 asks for the bound partner's data, 0 for mine; dateRangeType is the
 * DateRangeType ordinal (week, month, year) and startDate the range's first day as yyyyMMdd.
 */
interface HealthDataApi {
    /** The latest uploaded sample time per data type. */
    @GET("health/latest_upload_time")
    suspend fun getLatestUploadTimes(): HealthDataLatestUploadRecordList

    /** The end of the latest uploaded sleep period. */
    @GET("health/sleep/latest_upload_time")
    suspend fun getLatestSleepUploadTime(): HealthDataLatestUploadRecord

    /** The Health Kit scope the server holds an authorisation for. */
    @GET("health/auth")
    suspend fun getHealthAuth(): HealthAuthResponse

    @POST("health/auth")
    suspend fun authorize(@Body request: HealthAuthRequest): HealthAuthResponse

    @POST("health/data")
    suspend fun uploadHealthData(@Body items: HealthDataUploadItemList)

    @POST("health/sleep")
    suspend fun uploadSleepData(@Body items: SleepStateHealthDataUploadItemList)

    @GET("health/today_status")
    suspend fun getTodayStatus(@Query("is_pair") isPair: Int): TodayStatusData

    @GET("health/statistics/activity")
    suspend fun getActivityStatistics(
        @Query("is_pair") isPair: Int,
        @Query("date_range_type") dateRangeType: Int,
        @Query("start_date") startDate: Int,
    ): ActivityBurnStatisticsData

    @GET("health/statistics/hrv")
    suspend fun getHrvStatistics(
        @Query("is_pair") isPair: Int,
        @Query("date_range_type") dateRangeType: Int,
        @Query("start_date") startDate: Int,
    ): HrvStatisticsData

    @GET("health/statistics/sleep")
    suspend fun getSleepStatistics(
        @Query("is_pair") isPair: Int,
        @Query("date_range_type") dateRangeType: Int,
        @Query("start_date") startDate: Int,
    ): SleepStatisticsData

    /** This month's PK against the partner. */
    @GET("health/pk/current_month")
    suspend fun getPkCurrentMonth(): PKCurrentMonthData

    /** The pair's interaction history (used by health.HealthApi). */
    @GET("interaction/records")
    suspend fun getInteractions(): InteractionRecordResponse

    /** Sends an interaction to the partner (used by health.HealthApi). */
    @POST("interaction")
    suspend fun submitInteraction(@Body data: InteractionData)
}
