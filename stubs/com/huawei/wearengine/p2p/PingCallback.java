// Stand-in for Huawei Wear Engine (com.huawei.wearengine.p2p.PingCallback).
package com.huawei.wearengine.p2p;

public interface PingCallback {
    void onPingResult(int errCode);
}
