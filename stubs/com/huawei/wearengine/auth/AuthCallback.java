// Stand-in for Huawei Wear Engine (com.huawei.wearengine.auth.AuthCallback): the answer to a permission request.
package com.huawei.wearengine.auth;

public interface AuthCallback {
    void onOk(Permission[] permissions);

    void onCancel();
}
