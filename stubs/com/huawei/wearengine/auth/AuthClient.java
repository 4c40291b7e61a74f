// Stand-in for Huawei Wear Engine (com.huawei.wearengine.auth.AuthClient): the app's watch permissions. A request
// is granted (the user agrees); GRANTED holds what has been granted so far.
package com.huawei.wearengine.auth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AuthClient {
    public static final Set<Permission> GRANTED = new CopyOnWriteArraySet<>();

    public Task<Boolean[]> checkPermissions(Permission[] permissions) {
        Boolean[] granted = new Boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) granted[i] = GRANTED.contains(permissions[i]);
        return Tasks.fromResult(granted);
    }

    public Task<Void> requestPermission(AuthCallback callback, Permission... permissions) {
        GRANTED.addAll(Arrays.asList(permissions));
        callback.onOk(permissions);
        return Tasks.fromResult(null);
    }
}
