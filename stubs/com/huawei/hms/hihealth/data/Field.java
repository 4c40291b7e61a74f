// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.data.Field): a field of a data type.
package com.huawei.hms.hihealth.data;

public final class Field {
    public static final Field FIELD_BPM = new Field("bpm");
    public static final Field FIELD_STEPS_DELTA = new Field("steps_delta");
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_CALORIES_TOTAL = new Field("calories_total");
    public static final Field SLEEP_STATE = new Field("sleep_state");
    /** Intensity level of an exercise-intensity sample. */
    public static final Field FIELD_INTENSITY = new Field("intensity");
    /** Daily exercise minutes per intensity level. */
    public static final Field INTENSITY_MAP = new Field("intensity_map");

    private final String name;

    Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
