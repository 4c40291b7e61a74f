/*
 * Defines four health dashboard cards, each joining a Chinese title, a drawable resource id and
 * the HealthMetricValueType that supplies its value. The card names do not always match their
 * value types: SLEEP uses SLEEP_TIME. Only HEART_RATE, HRV, SPO2 and SLEEP_TIME are used here out
 * of the nine value types.
 */
package com.zenvavo.app.bean;

import com.zenvavo.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HealthMetricCard {
    HEART_RATE(
        "心率",R.drawable.df_ic_health_metric_card_heart_rate, HealthMetricValueType.HEART_RATE),
    HRV(
        "平均HRV",R.drawable.df_ic_health_metric_card_hrv, HealthMetricValueType.HRV),
    SPO2(
        "血氧饱和度",R.drawable.df_ic_health_metric_card_spo2, HealthMetricValueType.SPO2),
    SLEEP(
        "睡眠数据",R.drawable.df_ic_health_metric_card_sleep, HealthMetricValueType.SLEEP_TIME),
    ;

    private static final EnumEntries<HealthMetricCard> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Android drawable resource id from R.drawable, not an image itself.
     */
    private final int icon;
    private final String title;
    private final HealthMetricValueType valueType;

    /**
     * Arguments come in the order title, icon, valueType, which differs from the order the fields
     * are declared in, so new constants must follow this parameter order.
     */
    HealthMetricCard(String title, int icon, HealthMetricValueType valueType) {
        this.title = title;
        this.icon = icon;
        this.valueType = valueType;
    }

    public static EnumEntries<HealthMetricCard> getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    public final HealthMetricValueType getValueType() {
        return valueType;
    }
}
