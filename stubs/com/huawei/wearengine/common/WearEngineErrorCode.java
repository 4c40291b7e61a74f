// Stand-in for Huawei Wear Engine (com.huawei.wearengine.common.WearEngineErrorCode): the result codes of ping and
// send that the stand-in answers with.
package com.huawei.wearengine.common;

public final class WearEngineErrorCode {
    public static final int ERROR_CODE_P2P_WATCH_APP_NOT_EXIT = 200;
    public static final int ERROR_CODE_P2P_WATCH_APP_RUNNING = 202;
    public static final int ERROR_CODE_COMM_FAIL = 206;
    public static final int ERROR_CODE_COMM_SUCCESS = 207;

    private WearEngineErrorCode() {
    }
}
