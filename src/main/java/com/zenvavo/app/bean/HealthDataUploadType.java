/*
 * Pairs each kind of uploadable health reading with a numeric code and a Chinese description. The
 * codes run from 1 to 13 in declaration order, so for every constant getType() equals ordinal() +
 * 1; inserting or reordering constants breaks that match unless the codes are renumbered too.
 */
package com.zenvavo.app.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HealthDataUploadType {

    HRV(1, "HRV"),
    HEARTRATE(2, "心率"),
    SPO2(3, "血氧饱和度"),
    MOVE(4, "活动量"),
    EXERCISE(5,"锻炼时长"),
    STAND(6, "站立时长"),
    STEPS(7, "步数"),

    WALKING_HEARTRATE(8,"步行心率"), // 步行心率
    RESTING_HEARTRATE(9,"静息心率"), // 静息心率
    SLEEPING_HEARTRATE(10,"睡眠心率"), // 睡眠心率
    WRIST_TEMPERATURE(11,"手腕温度"), // 手腕温度
    RESPIRATORY_RATE(12,"睡眠呼吸频率"), // 睡眠呼吸频率
    IRREGULAR_HEART_RHYTHM(13,"房颤"), // 房颤

    ;

    private static final EnumEntries<HealthDataUploadType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Numeric code for the reading kind; unique across constants, e.g. STEPS is 7 and
     * IRREGULAR_HEART_RHYTHM is 13.
     */
    private final int type;
    private final String desc;

    /**
     * The parameter called name is stored as desc and read back through getDesc(); it is separate
     * from the enum's own name().
     */
    HealthDataUploadType(int type, String name) {
        this.type = type;
        this.desc = name;
    }

    public static EnumEntries<HealthDataUploadType> getEntries() {
        return $ENTRIES;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getType() {
        return type;
    }
}
