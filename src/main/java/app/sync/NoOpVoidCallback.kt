/*
 * Success listener for Void tasks that does nothing, for calls whose completion needs no handling.
 */
package app.sync

import com.huawei.hmf.tasks.OnSuccessListener

internal val NoOpVoidCallback = OnSuccessListener<Void?> { }
