// Stand-in: Huawei WearEngine AuthClient (not on Maven Central). A permission counts as granted once it is in
// [granted] (the user grants it in the watch's companion app; here only a test's own call adds it).
package com.huawei.wearengine.auth;

import com.huawei.hmf.tasks.Task;
import java.util.HashSet;
import java.util.Set;

public class AuthClient {
    public static final Set<Permission> granted = new HashSet<>();

    public Task<Boolean> checkPermission(Permission permission) {
        return Task.success(granted.contains(permission));
    }
}
