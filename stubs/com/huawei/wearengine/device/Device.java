// Stand-in for Huawei Wear Engine (com.huawei.wearengine.device.Device): a paired watch. A run or a test makes one
// and puts it in DeviceClient.BONDED_DEVICES; what the phone sends it is kept in getReceivedMessages(), and
// sendToPhone() delivers a message from the watch to the receivers the phone registered for it.
package com.huawei.wearengine.device;

import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.Receiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Device {
    private final String name;
    private final String uuid;
    private final boolean connected;
    private volatile boolean watchAppInstalled = true;
    private final List<Message> receivedMessages = new CopyOnWriteArrayList<>();
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    public Device(String name, String uuid, boolean connected) {
        this.name = name;
        this.uuid = uuid;
        this.connected = connected;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isWatchAppInstalled() {
        return watchAppInstalled;
    }

    public void setWatchAppInstalled(boolean installed) {
        watchAppInstalled = installed;
    }

    /** Messages the phone sent to this watch, oldest first. */
    public List<Message> getReceivedMessages() {
        return receivedMessages;
    }

    public List<Receiver> getReceivers() {
        return receivers;
    }

    /** The watch app sends a message to the phone. */
    public void sendToPhone(Message message) {
        for (Receiver receiver : receivers) receiver.onReceiveMessage(message);
    }

    @Override
    public String toString() {
        return "Device{" + name + ", " + uuid + ", connected=" + connected + "}";
    }
}
