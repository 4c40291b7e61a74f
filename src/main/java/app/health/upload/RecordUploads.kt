package app.health.upload

import com.zenvavo.app.bean.HealthDataLatestUploadRecord

/**
 * SpO2、步行心率、步数记录 上传数据: each reads from its type's latest upload record (null: the default window).
 */
suspend fun oxygenRecordUpload(record: HealthDataLatestUploadRecord?) =
    HealthDataUploadResolver.invokeSpo2Resolve(record)

suspend fun walkingHeartRateRecordUpload(record: HealthDataLatestUploadRecord?) =
    HealthDataUploadResolver.invokeWalkingHeartRateResolve(record)

suspend fun stepCountRecordUpload(record: HealthDataLatestUploadRecord?) =
    HealthDataUploadResolver.invokeStepsResolve(record)
