/*
 * Lists nine kinds of health metric value, with the Chinese label given in the trailing comments.
 * HealthMetricCard refers only to HEART_RATE, HRV, SPO2 and SLEEP_TIME, and HEART_RATE_EN carries
 * no label.
 */
package com.zenvavo.app.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HealthMetricValueType {
    HEART_RATE, // 心率
    HEART_RATE_EN,
    HRV, // 平均HRV
    SPO2, // 血氧饱和度
    SLEEP_TIME, // 睡眠数据
    ACTIVITY, // 活动量
    STEPS, // 步数
    STANDING_TIME, // 站立时长
    SLEEP_TIME_PERCENTAGE; // 睡眠时长占比

    private static final EnumEntries<HealthMetricValueType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HealthMetricValueType> getEntries() {
        return $ENTRIES;
    }
}
