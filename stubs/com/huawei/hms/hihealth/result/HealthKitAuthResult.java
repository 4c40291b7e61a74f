// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.result.HealthKitAuthResult): the outcome of the consent
// screen.
package com.huawei.hms.hihealth.result;

public final class HealthKitAuthResult {
    private final boolean success;

    public HealthKitAuthResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
