// Stand-in for Huawei Health Kit (com.huawei.hms.hihealth.SettingController): authorisation. The health app's
// authorisation is granted, and the consent intent opens HealthKitAuthActivity, which answers success.
package com.huawei.hms.hihealth;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

public final class SettingController {
    private final Context context;

    SettingController(Context context) {
        this.context = context;
    }

    public Task<Boolean> getHealthAppAuthorization() {
        return Tasks.fromResult(true);
    }

    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent(context, HealthKitAuthActivity.class).putExtra(HealthKitAuthActivity.EXTRA_SCOPES, scopes);
    }

    /** Null when the consent screen gave no answer. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent intent) {
        if (intent == null) return null;
        return new HealthKitAuthResult(intent.getBooleanExtra(HealthKitAuthActivity.EXTRA_SUCCESS, false));
    }
}
