// Stand-in: Huawei WearEngine P2pClient (not on Maven Central). Only a watch bound in DeviceClient's stand-in (a test's
// own call) and connected is reached: a send to it is kept in [sent] (the payload as UTF-8 text); any other send
// reports failure.
package com.huawei.wearengine.p2p;

import android.content.Context;
import com.huawei.hmf.tasks.Task;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class P2pClient {
    public static final int SUCCESS = 0;
    /** The send result for a watch that cannot be reached. */
    public static final int ERROR_DEVICE_NOT_CONNECTED = 1;
    public static final List<String> sent = new ArrayList<>();

    public P2pClient(Context context) {}

    private static boolean reached(Device device) {
        return device.isConnected() && DeviceClient.bonded.contains(device);
    }

    public void send(Device device, byte[] payload, SendCallback callback) {
        if (!reached(device)) {
            callback.onSendResult(ERROR_DEVICE_NOT_CONNECTED);
            return;
        }
        synchronized (sent) {
            sent.add(new String(payload, StandardCharsets.UTF_8));
        }
        callback.onSendResult(SUCCESS);
    }

    public boolean ping(Device device) {
        return reached(device);
    }

    public Task<Boolean> isAppInstalled(Device device, String packageName) {
        return Task.success(reached(device) && device.installedApps.contains(packageName));
    }

    public Task<Void> registerReceiver(Device device, Receiver receiver) {
        return reached(device) ? Task.success(null) : Task.failure(new IllegalStateException("Device not connected"));
    }
}
