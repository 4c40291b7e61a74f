// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.HuaweiHiHealth): the entry point to the device's health
// store.
package com.huawei.hms.hihealth;

import android.content.Context;

public final class HuaweiHiHealth {
    private HuaweiHiHealth() {
    }

    public static SettingController getSettingController(Context context) {
        return new SettingController(context);
    }

    public static DataController getDataController(Context context) {
        return new DataController();
    }
}
