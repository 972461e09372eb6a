// Stand-in: Huawei WearEngine Device (not on Maven Central; no watch here): a watch, whether it is connected and
// which apps it has installed.
package com.huawei.wearengine.device;

import java.util.HashSet;
import java.util.Set;

public class Device {
    public boolean connected;
    public final Set<String> installedApps = new HashSet<>();

    public boolean isConnected() { return connected; }
}
