// Stand-in: Huawei WearEngine DeviceClient (not on Maven Central). No watch is bound here: [bonded] holds only the
// watches a test's own call binds.
package com.huawei.wearengine.device;

import com.huawei.hmf.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class DeviceClient {
    public static final List<Device> bonded = new ArrayList<>();

    public Task<List<Device>> getBondedDevices() {
        return Task.success(new ArrayList<>(bonded));
    }
}
