/*
 * Names three build environments and exposes them through a read-only Kotlin EnumEntries list that
 * is built once from values().
 */
package com.zenvavo.app.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppEnvironment {
    DEV,
    XLAB,
    RELEASE;

    private static final EnumEntries<AppEnvironment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppEnvironment> getEntries() {
        return $ENTRIES;
    }
}
