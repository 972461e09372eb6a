// Stand-in: Huawei WearEngine Permission (the SDK is not on Maven Central; no watch here).
package com.huawei.wearengine.auth;

public class Permission {
    public static final Permission DEVICE_MANAGER = new Permission("device_manager");
    public final String name;

    public Permission(String name) { this.name = name; }
}
