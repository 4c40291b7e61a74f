// Stand-in for Huawei Wear Engine (com.huawei.wearengine.p2p.Receiver): receives what the watch app sends.
package com.huawei.wearengine.p2p;

public interface Receiver {
    void onReceiveMessage(Message message);
}
