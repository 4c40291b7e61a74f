// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.data.HealthDataTypes): the health data types.
package com.huawei.hms.hihealth.data;

public final class HealthDataTypes {
    public static final DataType DT_INSTANTANEOUS_SPO2 =
            new DataType("com.huawei.instantaneous.spo2", HealthFields.FIELD_SATURATION);

    private HealthDataTypes() {
    }
}
