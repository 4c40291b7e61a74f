/*
 * Three HRV-based states with Chinese display titles, declared from ENERGETIC through NORMAL to
 * OVERLOAD. They match UserCharacter's energetic, normal and overload avatar and animation
 * getters.
 */
package com.zenvavo.app.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HrvStatus {
    ENERGETIC("活力满满"),
    NORMAL("状态正常"),
    OVERLOAD("压力过载");

    private static final EnumEntries<HrvStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    HrvStatus(String title) {
        this.title = title;
    }

    public static EnumEntries<HrvStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return title;
    }
}
