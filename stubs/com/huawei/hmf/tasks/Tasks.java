// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Tasks): makes completed tasks for the stand-in SDKs.
package com.huawei.hmf.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> fromResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> fromException(Exception e) {
        return new Task<>(null, e);
    }
}
