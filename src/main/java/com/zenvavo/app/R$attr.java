/*
 * Holds the integer IDs of the style attributes that layouts and views read by name. Every value
 * starts with 0x7f03, and the IDs rise with the names in character-code order, from
 * activityBurnStatsCardType at 0x7f030027 to sleepCardType at 0x7f0303f1. Code reads these only
 * through static fields, because the private constructor blocks instances.
 */
package com.zenvavo.app;

public final class R$attr {
    private R$attr() { }

    public static int activityBurnStatsCardType = 0x7f030027;

    public static int healthMetricCard = 0x7f030223;

    public static int heartRateCardType = 0x7f030224;

    public static int navigationIcon = 0x7f030361;

    public static int navigationTitle = 0x7f030365;

    public static int pkTodayCompareItemType = 0x7f03038f;

    public static int ringColor = 0x7f0303b6;

    public static int segmentLeftRoundedCorner = 0x7f0303c5;

    public static int segmentRightRoundedCorner = 0x7f0303c6;

    public static int segmentRoundedCorner = 0x7f0303c7;

    public static int segmentSolidColor = 0x7f0303c8;

    public static int segmentStrokeColor = 0x7f0303c9;

    public static int segmentStrokeWidth = 0x7f0303ca;

    public static int sleepCardType = 0x7f0303f1;
}
