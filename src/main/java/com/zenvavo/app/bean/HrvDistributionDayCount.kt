package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable
data class HrvDistributionDayCount(
    val stressful: Int? = null,
    val normal: Int? = null,
    val energetic: Int? = null,
){
    val hrvStatus: HrvStatus get() {
        val stressfulCount = stressful ?: 0
        val normalCount = normal ?: 0
        val energeticCount = energetic ?: 0
        val maxCount = maxOf(stressfulCount, normalCount, energeticCount)
        // Check if there are multiple counts with the same maximum value
        val maxCounts = listOf(stressfulCount, normalCount, energeticCount).filter { it == maxCount }
         // Counts 3, 1, 3 tie and give NORMAL. All null or zero counts also tie at 0.
         if (maxCounts.size > 1) {
            // If multiple counts are the same, return NORMAL
            return HrvStatus.NORMAL
        }
        // Only one count equals maxCount here, so else is never reached.
        return when (maxCount) {
            stressfulCount -> HrvStatus.OVERLOAD
            normalCount -> HrvStatus.NORMAL
            energeticCount -> HrvStatus.ENERGETIC
            else -> HrvStatus.NORMAL
        }
    }
}
