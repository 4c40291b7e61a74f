// Stand-in for Huawei Wear Engine (com.huawei.wearengine.p2p.P2pClient): messages between the phone and the watch
// app. A connected watch with the app installed keeps what is sent to it (Device.getReceivedMessages()); the
// receivers registered for a watch get what it sends (Device.sendToPhone()).
package com.huawei.wearengine.p2p;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.common.WearEngineErrorCode;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;

public final class P2pClient {
    /** The watch app is the stand-in's own, so its package and fingerprint need no check. */
    public P2pClient setPeerPkgName(String peerPkgName) {
        return this;
    }

    public P2pClient setPeerFingerPrint(String fingerPrint) {
        return this;
    }

    public Task<Void> ping(Device device, PingCallback callback) {
        if (!device.isConnected()) return notConnected(device);
        callback.onPingResult(device.isWatchAppInstalled()
                ? WearEngineErrorCode.ERROR_CODE_P2P_WATCH_APP_RUNNING
                : WearEngineErrorCode.ERROR_CODE_P2P_WATCH_APP_NOT_EXIT);
        return Tasks.fromResult(null);
    }

    public Task<Void> send(Device device, Message message, SendCallback callback) {
        if (!device.isConnected()) return notConnected(device);
        if (device.isWatchAppInstalled()) {
            device.getReceivedMessages().add(message);
            callback.onSendProgress(100);
            callback.onSendResult(WearEngineErrorCode.ERROR_CODE_COMM_SUCCESS);
        } else {
            callback.onSendResult(WearEngineErrorCode.ERROR_CODE_COMM_FAIL);
        }
        return Tasks.fromResult(null);
    }

    public Task<Void> registerReceiver(Device device, Receiver receiver) {
        if (!device.isConnected()) return notConnected(device);
        device.getReceivers().add(receiver);
        return Tasks.fromResult(null);
    }

    public Task<Void> unregisterReceiver(Receiver receiver) {
        for (Device device : DeviceClient.BONDED_DEVICES) device.getReceivers().remove(receiver);
        return Tasks.fromResult(null);
    }

    private static Task<Void> notConnected(Device device) {
        return Tasks.fromException(new IllegalStateException(device + " is not connected"));
    }
}
