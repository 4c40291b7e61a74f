// Stand-in for Huawei Wear Engine (com.huawei.wearengine.device.DeviceClient): the watches paired with the phone,
// which a run or a test puts in BONDED_DEVICES (empty: no watch).
package com.huawei.wearengine.device;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceClient {
    public static final List<Device> BONDED_DEVICES = new CopyOnWriteArrayList<>();

    public Task<Boolean> hasAvailableDevices() {
        return Tasks.fromResult(!BONDED_DEVICES.isEmpty());
    }

    public Task<List<Device>> getBondedDevices() {
        return Tasks.fromResult(new ArrayList<>(BONDED_DEVICES));
    }
}
