/*
 * Finds the first record tagged with the move upload type and passes it to the calories-burnt
 * resolver; a null list or no match passes null.
 */
package app.health.upload

import com.zenvavo.app.bean.HealthDataLatestUploadRecord
import com.zenvavo.app.bean.HealthDataUploadType

/**
 * Move记录 上传数据
 */
suspend fun moveRecordUpload(
    recordList: List<HealthDataLatestUploadRecord>?
) = runCatching {
    var latestRecord: HealthDataLatestUploadRecord? = null
    recordList?.run {
        for (record in this) {
            val dataType = HealthDataUploadType.MOVE.type
            // Records without a dataType are skipped, and the loop breaks at the first match.
            if (dataType == (record.dataType ?: continue)) {
                latestRecord = record
                break
            }
        }
    }
    // getOrThrow turns a resolver failure into an exception, which runCatching returns as a failed
    // Result.
    HealthDataUploadResolver.invokeCaloriesBurntResolve(latestRecord).getOrThrow()
}
