/*
 * Derives an HRV status and a progress within that status's band from a value and an optional
 * baseline. Both getters test the same boundaries, so they always pick the same band; a null value
 * gives a null status and zero progress.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodayHrvData(
    val time: Long? = null,
    val value: Float? = null,
    @SerialName("hrv_baseline")
    val hrvBaseline: Float? = null,
) {
    val hrvStatus: HrvStatus?
        get() {
            val value = this.value ?: return null
            // A null baseline and a non-positive one both select the fixed thresholds below.
            val baseline = hrvBaseline ?: 0f
            return if (baseline > 0f) {
                when {
                    // With baseline 50, values from 60 up are ENERGETIC and values up to 40 are
                    // OVERLOAD.
                    value >= baseline * 1.2f -> HrvStatus.ENERGETIC
                    value <= baseline * 0.8f -> HrvStatus.OVERLOAD
                    else -> HrvStatus.NORMAL
                }
            } else {
                // No baseline known: fall back to fixed thresholds
                when {
                    value >= 128 -> HrvStatus.ENERGETIC
                    value <= 30 -> HrvStatus.OVERLOAD
                    else -> HrvStatus.NORMAL
                }
            }
        }

    // Relative position of the value within its status band
    val progress: Float
        get() {
            val value = this.value ?: return 0f
            val baseline = hrvBaseline ?: 0f
            return if (baseline > 0f) {
                when {
                    // With baseline 50 and value 70, the band 60 to 80 gives 10 / 20 = 0.5;
                    // results are not clamped to 0..1.
                    value >= baseline * 1.2f -> (value - baseline * 1.2f) / (baseline * 1.6f - baseline * 1.2f)
                    value <= baseline * 0.8f -> (value - baseline * 0.4f) / (baseline * 0.8f - baseline * 0.4f)
                    else -> (value - baseline * 0.8f) / (baseline * 1.2f - baseline * 0.8f)
                }
            } else {
                when {
                    value >= 128 -> (value - 128) / 72f
                    value <= 30 -> (value - 0) / 30f
                    else -> (value - 30) / 98f
                }
            }
        }
}
