/*
 * Success listener for Void tasks that ignores the result, so completion triggers no further
 * action.
 */
package app.sync

import com.huawei.hmf.tasks.OnSuccessListener

internal val NoOpVoidSuccessListener = OnSuccessListener<Void?> { }
