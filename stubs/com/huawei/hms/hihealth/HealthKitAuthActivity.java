// Stand-in for Huawei Health Kit's consent screen: the user grants every scope asked for, so it answers success
// at once.
package com.huawei.hms.hihealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HealthKitAuthActivity extends Activity {
    static final String EXTRA_SCOPES = "scopes";
    static final String EXTRA_SUCCESS = "success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SUCCESS, true));
        finish();
    }
}
