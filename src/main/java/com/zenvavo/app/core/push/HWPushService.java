/*
 * Receives each new push token from the HMS messaging service, runs the base handler, logs the
 * token and passes it to PushTokenReporter with the value 2.
 */
package com.zenvavo.app.core.push;

import com.huawei.hms.push.HmsMessageService;

import logging.AppLogger;

import pushtoken.PushTokenReporter;

public final class HWPushService extends HmsMessageService {

    @Override
    public void onNewToken(String pushToken) {
        super.onNewToken(pushToken);
        AppLogger.INSTANCE.log("HWPushService onNewToken() called, pushToken = " + pushToken);
        PushTokenReporter.INSTANCE.report(pushToken, 2);
    }
}
