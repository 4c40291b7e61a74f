/*
 * Holds HRV and heart-rate averages plus trend and distribution lists read from JSON, and derives
 * a status band and a progress fraction from avgHrv. Both getters use the same bands: relative to
 * avgHrvBaseline when it is positive, otherwise fixed limits of 30 and 128.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HrvStatisticsData(
    /**
     * 平均HRV
     */
    @SerialName("avg_hrv")
    val avgHrv: Float? = null,

    /**
     * 平均基线HRV
     */
    @SerialName("avg_hrv_baseline")
    val avgHrvBaseline: Float? = null,

    /**
     * 平均步行心率
     */
    @SerialName("avg_walking_heart_rate")
    val avgWalkingHeartRate: Float? = null,

    /**
     * 平均静息心率
     */
    @SerialName("avg_resting_heart_rate")
    val avgRestingHeartRate: Float? = null,

    /**
     * 平均睡眠心率。
     */
    @SerialName("avg_sleeping_heart_rate")
    val avgSleepingHeartRate: Float? = null,

    /**
     * HRV 趋势列表
     */
    @SerialName("hrv_trend_list")
    val hrvTrendList: List<HrvTrend>? = null,

    /**
     * HRV 分布列表
     */
    @SerialName("hrv_distribution_list")
    val hrvDistributionList: List<HrvDistribution>? = null
) {
    /**
     * 获取 HRV 状态。
     *
     * @return HRV 状态。
     */
    val hrvStatus: HrvStatus? get() {
        if (avgHrv == null) return null
        // A null baseline becomes 0, which selects the fixed limits below.
        val baseline = avgHrvBaseline ?: 0f
        return if (baseline > 0f) {
            when {
                // With baseline 50, values of 60 or more are ENERGETIC and 40 or less are
                // OVERLOAD.
                avgHrv >= 1.2f * baseline -> HrvStatus.ENERGETIC
                avgHrv <= 0.8f * baseline -> HrvStatus.OVERLOAD
                else -> HrvStatus.NORMAL
            }
        } else {
            when {
                avgHrv >= 128f -> HrvStatus.ENERGETIC
                avgHrv <= 30f -> HrvStatus.OVERLOAD
                else -> HrvStatus.NORMAL
            }
        }
    }

    /**
     * 获取 HRV 状态进度。
     *
     * @return HRV 状态进度。
     */
    val progress: Float get() {
        // Unlike hrvStatus, a missing HRV gives 0 here rather than null.
        if (avgHrv == null) return 0f
        val baseline = avgHrvBaseline ?: 0f
        return if (baseline > 0f) {
            when {
                // Gives the fraction within the current band. Baseline 50 and avgHrv 70 give
                // (70-60)/(80-60) = 0.5, and values above 1.6× baseline exceed 1.
                avgHrv >= 1.2f * baseline -> (avgHrv - 1.2f * baseline) / (1.6f * baseline - 1.2f * baseline)
                avgHrv <= 0.8f * baseline -> (avgHrv - 0.4f * baseline) / (0.8f * baseline - 0.4f * baseline)
                else -> (avgHrv - 0.8f * baseline) / (1.2f * baseline - 0.8f * baseline)
            }
        } else {
            when {
                // avgHrv 164 gives (164-128)/72 = 0.5, and exactly 30 gives 1 in the OVERLOAD
                // branch.
                avgHrv >= 128f -> (avgHrv - 128f) / (200f - 128f)
                avgHrv <= 30f -> avgHrv / 30f
                else -> (avgHrv - 30f) / (128f - 30f)
            }
        }
    }
}
