package com.zenvavo.app.bean

/**
 * An average time of falling asleep, "HH:mm" as the server sends it (actualTime, which the chart marker shows).
 * chartTime is the hour as a fraction for the chart's y axis; a time after midnight (before noon) counts on from 24,
 * so that 23:30 (23.5) lies below 00:30 (24.5).
 */
data class ASleepTime(val actualTime: String) {
    val chartTime: Float = actualTime.split(":").let { parts ->
        val hour = parts[0].trim().toInt()
        val minute = parts.getOrNull(1)?.trim()?.toInt() ?: 0
        (if (hour < 12) hour + 24 else hour) + minute / 60f
    }
}
