// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.data.SamplePoint): one sample of a data type over a time
// interval. A run or a test makes them and puts them in DataController.SAMPLES.
package com.huawei.hms.hihealth.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SamplePoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Map<Field, Value> values = new HashMap<>();

    public SamplePoint(DataType dataType, long startTime, long endTime, TimeUnit unit) {
        this.dataType = dataType;
        this.startMillis = unit.toMillis(startTime);
        this.endMillis = unit.toMillis(endTime);
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getFieldValue(Field field) {
        return values.get(field);
    }

    public SamplePoint setFieldValue(Field field, int value) {
        values.put(field, new Value(value));
        return this;
    }

    public SamplePoint setFieldValue(Field field, double value) {
        values.put(field, new Value(value));
        return this;
    }

    public SamplePoint setFieldValue(Field field, Map<String, Value> value) {
        values.put(field, new Value(value));
        return this;
    }

    @Override
    public String toString() {
        return dataType + "[" + startMillis + ".." + endMillis + "]" + values;
    }
}
