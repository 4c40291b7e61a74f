/*
 * Pairs a Huawei Health Kit field with a value that spans a start and end time. Its toString shows
 * both times through DateUtils.dashDateTimeFormat, so logs read as dates rather than raw longs.
 */
package com.zenvavo.app.bean

import app.health.view.DateUtils
import com.huawei.hms.hihealth.data.Field

data class HealthKitSamplePeriodValue<out T : Any>(
    val startTime: Long,

    val endTime: Long,

    val field: Field,

    val value: T,
) {
    override fun toString(): String {
        return "HealthKitSamplePeriodValue[" +
                "startTime=${DateUtils.dashDateTimeFormat.format(startTime)}, " +
                "endTime = ${DateUtils.dashDateTimeFormat.format(endTime)}, " +
                "field = $field, " +
                "value = $value"
    }
}
