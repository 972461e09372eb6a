// Stand-in: Huawei WearEngine P2pClient (not on Maven Central). No watch is reached here: every send reports failure.
package com.huawei.wearengine.p2p;

import android.content.Context;
import com.huawei.wearengine.device.Device;

public class P2pClient {
    /** The send result for a watch that cannot be reached. */
    public static final int ERROR_DEVICE_NOT_CONNECTED = 1;

    public P2pClient(Context context) {}

    public void send(Device device, byte[] payload, SendCallback callback) {
        callback.onSendResult(ERROR_DEVICE_NOT_CONNECTED);
    }

    public boolean ping(Device device) {
        return false;
    }
}
