// Stand-in: Huawei WearEngine Device (not on Maven Central; no watch here).
package com.huawei.wearengine.device;

public class Device {
    public boolean connected;

    public boolean isConnected() { return connected; }
}
