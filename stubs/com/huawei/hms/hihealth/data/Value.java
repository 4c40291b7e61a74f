// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.data.Value): the value of one field of a sample point,
// a number or a map of values.
package com.huawei.hms.hihealth.data;

import java.util.Map;

public final class Value {
    private final Number number;
    private final Map<String, Value> map;

    public Value(Number number) {
        this.number = number;
        this.map = null;
    }

    public Value(Map<String, Value> map) {
        this.number = null;
        this.map = map;
    }

    public int asIntValue() {
        return number.intValue();
    }

    public double asDoubleValue() {
        return number.doubleValue();
    }

    public Map<String, Value> getMap() {
        return map;
    }

    @Override
    public String toString() {
        return number != null ? number.toString() : String.valueOf(map);
    }
}
