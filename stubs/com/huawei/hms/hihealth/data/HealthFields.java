// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.data.HealthFields): fields of the health data types.
package com.huawei.hms.hihealth.data;

public final class HealthFields {
    public static final Field FIELD_SATURATION = new Field("saturation");

    private HealthFields() {
    }
}
