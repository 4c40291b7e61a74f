// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.data.DataType): a kind of sample and its fields.
package com.huawei.hms.hihealth.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType DT_INSTANTANEOUS_HEART_RATE =
            new DataType("com.huawei.instantaneous.heart_rate", Field.FIELD_BPM);
    public static final DataType DT_INSTANTANEOUS_RESTING_HEART_RATE =
            new DataType("com.huawei.instantaneous.resting_heart_rate", Field.FIELD_BPM);
    public static final DataType DT_CONTINUOUS_SLEEP = new DataType("com.huawei.continuous.sleep", Field.SLEEP_STATE);
    public static final DataType DT_CONTINUOUS_STEPS_DELTA =
            new DataType("com.huawei.continuous.steps.delta", Field.FIELD_STEPS_DELTA);
    public static final DataType DT_CONTINUOUS_STEPS_TOTAL =
            new DataType("com.huawei.continuous.steps.total", Field.FIELD_STEPS);
    public static final DataType DT_CONTINUOUS_CALORIES_BURNT =
            new DataType("com.huawei.continuous.calories.burnt", Field.FIELD_CALORIES);
    public static final DataType DT_CONTINUOUS_CALORIES_BURNT_TOTAL =
            new DataType("com.huawei.continuous.calories.burnt.total", Field.FIELD_CALORIES_TOTAL);
    public static final DataType DT_CONTINUOUS_EXERCISE_INTENSITY_V2 =
            new DataType("com.huawei.continuous.exercise_intensity.v2", Field.FIELD_INTENSITY);
    public static final DataType DT_STATISTICS_EXERCISE_INTENSITY_V2 =
            new DataType("com.huawei.statistics.exercise_intensity.v2", Field.INTENSITY_MAP);

    private final String name;
    private final List<Field> fields;

    DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Arrays.asList(fields);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return name;
    }
}
