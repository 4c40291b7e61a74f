/*
 * Finds the first record tagged with the heart-rate upload type and passes it to the heart-rate
 * resolver; a null list or no match passes null.
 */
package app.health.upload

import com.zenvavo.app.bean.HealthDataLatestUploadRecord
import com.zenvavo.app.bean.HealthDataUploadType

/**
 * hr记录 上传数据
 */
suspend fun heartRateRecordUpload(
    recordList: List<HealthDataLatestUploadRecord>?
) = runCatching {
    var latestRecord: HealthDataLatestUploadRecord? = null
    recordList?.run {
        for (record in this) {
            val dataType = HealthDataUploadType.HEARTRATE.type
            // A null dataType skips the record; only the earliest match is kept.
            if (dataType == (record.dataType ?: continue)) {
                latestRecord = record
                break
            }
        }
    }
    // Any resolver failure is rethrown here and caught by runCatching as a failed Result.
    HealthDataUploadResolver.invokeHeartRateResolve(latestRecord).getOrThrow()
}
