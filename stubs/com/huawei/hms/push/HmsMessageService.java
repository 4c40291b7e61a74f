// Stand-in for HMS push (com.huawei.hms.push.HmsMessageService): the service the push kit hands a new push token to.
// No push kit runs here: a run or a test delivers a token by calling onNewToken on the service.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
