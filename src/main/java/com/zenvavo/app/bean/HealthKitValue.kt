/*
 * Pairs a Huawei Health Kit field with a value taken at a single instant. Its toString formats
 * that instant through DateUtils.dashDateTimeFormat for readable logs.
 */
package com.zenvavo.app.bean

import app.health.view.DateUtils
import com.huawei.hms.hihealth.data.Field

data class HealthKitValue<out T : Any>(
    val time: Long,

    val field: Field,

    val value: T,
) {
    override fun toString(): String {
        return "HealthKitValue[" +
                "time=${DateUtils.dashDateTimeFormat.format(time)}, " +
                "field = $field, " +
                "value = $value"
    }
}
