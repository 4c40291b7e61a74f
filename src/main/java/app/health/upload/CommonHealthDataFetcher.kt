/*
 * Collects eight kinds of health records in parallel, uploads all collected items in one call, and
 * reports which kinds failed. The latest upload records are read once and shared by every per-kind
 * job. Each job yields a Result, so a failed kind becomes a value rather than an exception. fetch
 * waits for all jobs, joins the successful item lists and passes them to HealthDataUploadResolver.
 * It returns each kind's exception alongside the upload outcome.
 */
package app.health.upload

import app.health.HealthDataRepository
import com.zenvavo.app.bean.HealthDataUploadItem
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.UploadCommonHealthDataResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Common health data fetcher helpers
 */
object CommonHealthDataFetcher {

    /**
     * Fetch all common health data types concurrently
     */
    suspend fun fetch(): UploadCommonHealthDataResult = coroutineScope {
        // getOrNull turns a failed lookup into null, so every per-kind job still runs and simply
        // receives null instead of the whole fetch aborting.
        val data = HealthDataRepository.fetchLatestUploadRecords().getOrNull()
        val uploadDataList = data?.uploadInfoList

        // Launch all fetches
        val heartRateJob = async { heartRateRecordUpload(uploadDataList) }
        // Only the first entry whose dataType is the SpO2 type is passed, or null when none
        // matches or the list itself is null.
        val oxygenJob = async {
            // runCatching around getOrThrow rewraps the call's Result and also catches anything
            // the call throws, so this job yields a Result like the others.
            runCatching {
                oxygenRecordUpload(
                    uploadDataList?.firstOrNull { it.dataType == HealthDataUploadType.SPO2.type }
                ).getOrThrow()
            }
        }
        val restingHeartRateJob = async { restingHeartRateRecordUpload(uploadDataList) }
        // Same wrapping as the oxygen job, keyed on the walking heart rate type.
        val walkingHeartRateJob = async {
            runCatching {
                walkingHeartRateRecordUpload(
                    uploadDataList?.firstOrNull { it.dataType == HealthDataUploadType.WALKING_HEARTRATE.type }
                ).getOrThrow()
            }
        }
        val sleepingHeartRateJob = async { sleepingHeartRateRecordUpload(uploadDataList) }
        // Same wrapping again, keyed on the steps type.
        val stepCountJob = async {
            runCatching {
                stepCountRecordUpload(
                    uploadDataList?.firstOrNull { it.dataType == HealthDataUploadType.STEPS.type }
                ).getOrThrow()
            }
        }
        val moveJob = async { moveRecordUpload(uploadDataList) }
        val exerciseJob = async { exerciseRecordUpload(uploadDataList) }

        // awaitAll returns results in argument order, so the indices read below must follow this
        // exact order; reordering one side silently swaps kinds.
        val results = awaitAll(
            heartRateJob,
            oxygenJob,
            restingHeartRateJob,
            walkingHeartRateJob,
            sleepingHeartRateJob,
            stepCountJob,
            moveJob,
            exerciseJob
        )
        val heartRateResult = results[0]
        val oxygenResult = results[1]
        val restingHeartRateResult = results[2]
        val walkingHeartRateResult = results[3]
        val sleepingHeartRateResult = results[4]
        val stepCountResult = results[5]
        val moveResult = results[6]
        val exerciseResult = results[7]

        // Collect all results
        val allDataList = mutableListOf<HealthDataUploadItem>().apply {
            // A failed kind contributes nothing here, so its failure does not keep the other
            // kinds' items from being uploaded.
            addAll(heartRateResult.getOrNull() ?: emptyList())
            addAll(oxygenResult.getOrNull() ?: emptyList())
            addAll(restingHeartRateResult.getOrNull() ?: emptyList())
            addAll(walkingHeartRateResult.getOrNull() ?: emptyList())
            addAll(sleepingHeartRateResult.getOrNull() ?: emptyList())
            addAll(stepCountResult.getOrNull() ?: emptyList())
            addAll(moveResult.getOrNull() ?: emptyList())
            addAll(exerciseResult.getOrNull() ?: emptyList())
        }

        // Upload the collected items, if there are any
        val uploadData = allDataList.ifEmpty { null }?.let { items ->
            HealthDataUploadResolver.invokeUploadItemList(items)
        }

        // uploadData is null when no kind produced any items, because the upload call is skipped
        // for an empty list.
        return@coroutineScope UploadCommonHealthDataResult(
            heartRateResult.exceptionOrNull(),
            oxygenResult.exceptionOrNull(),
            restingHeartRateResult.exceptionOrNull(),
            walkingHeartRateResult.exceptionOrNull(),
            sleepingHeartRateResult.exceptionOrNull(),
            stepCountResult.exceptionOrNull(),
            moveResult.exceptionOrNull(),
            exerciseResult.exceptionOrNull(),
            uploadData
        )
    }
}
