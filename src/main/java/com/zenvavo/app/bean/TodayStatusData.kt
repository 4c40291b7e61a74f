/*
 * Deserializes a day's status payload, with every field nullable and defaulting to null, and
 * exposes accessors for the latest values. Each accessor returns null whenever its source field is
 * absent.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodayStatusData(
    @SerialName("recent_data")
    val recentData: TodayStatusRecentData? = null,
    @SerialName("hrv_data_list")
    val hrvDataList: List<TodayHrvData>? = null,
    @SerialName("heart_rate_data_list")
    val heartRateDataList: List<TodayHeartRateData>? = null,
    @SerialName("oxygen_saturation_data_list")
    val spo2DataList: List<TodaySPO2Data>? = null,
    @SerialName("sleep_duration")
    val sleepDuration: Int? = null
) {
    fun latestSteps(): Int? = recentData?.steps
    fun latestActivityRecord() : Int? = recentData?.move
    fun latestHeartRate(): Int? = recentData?.heartRate
    /**
     * Treats the final list entry as the latest, so a null or empty list gives null.
     */
    fun latestHrv(): Float? = hrvDataList?.lastOrNull()?.value
    fun latestHrvStatus(): HrvStatus? = hrvDataList?.lastOrNull()?.hrvStatus
    /**
     * Integer division truncates, so 150 gives 2; a null duration stays null.
     */
    fun latestSleepTime(): Int? = sleepDuration?.div(60)
}
