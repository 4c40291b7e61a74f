/*
 * Reads health data through the HMS health types for a window derived from the last upload time,
 * and turns it into upload items for HealthDataRepository. Each invoke*Resolve method picks a
 * window, reads it through HealthClient, selects the matching data type, converts fields with the
 * private Value helpers, and maps each value to a HealthDataUploadItem stamped in seconds. Daily
 * summaries use computeDailyRange, which returns integer dates. Sample sets use computeTimeRange,
 * which returns unix seconds that are multiplied by 1000 for the query. Sleeping and walking heart
 * rates also read sleep or step periods and keep only heart rates inside them, while
 * uploadSleepState runs its own fetch, read and upload cycle and reports through
 * UploadSleepStateResult.
 */
package app.health.upload

import app.device.DeviceClock
import app.health.HealthDataRepository
import app.health.view.DateUtils
import app.health.view.extractEndValues
import app.health.view.extractPeriodValues
import app.health.view.extractStartValues
import com.zenvavo.app.bean.HealthDataLatestUploadRecord
import com.zenvavo.app.bean.HealthDataUploadItem
import com.zenvavo.app.bean.HealthDataUploadItemList
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.HealthDataUploadValue
import com.zenvavo.app.bean.SleepHealthDataUploadItem
import com.zenvavo.app.bean.SleepStateHealthDataUploadItemList
import com.zenvavo.app.bean.UploadSleepStateResult
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.HealthDataTypes
import com.huawei.hms.hihealth.data.HealthFields
import com.huawei.hms.hihealth.data.Value
import logging.AppLogger
import kotlinx.coroutines.coroutineScope
import java.util.Date

/**
 * Holds no mutable state. Every window is computed again on each call from the clock and the
 * record passed in, so the methods can be called in any order and any number of times.
 */
object HealthDataUploadResolver {

    /**
     * Adds up every entry of the intensity map, and a null entry counts as 0. For example, entries
     * 10, null and 5 give 15. A null Value or a null map gives 0.
     */
    private fun sumIntensityMap(value: Value?): Int {
        val map = value?.map ?: return 0
        var sum = 0
        for (entry in map.values) sum += entry?.asIntValue() ?: 0
        return sum
    }
    /**
     * These converters turn a missing Value into 0.0 or 0 instead of skipping it. A sample with an
     * absent field therefore still produces an item, with value zero.
     */
    private fun caloriesOf(value: Value?): Double = value?.asDoubleValue() ?: 0.0
    private fun heartRateOf(value: Value?): Double = value?.asDoubleValue() ?: 0.0
    private fun restingHeartRateOf(value: Value?): Double = value?.asDoubleValue() ?: 0.0
    private fun spo2Of(value: Value?): Double = value?.asDoubleValue() ?: 0.0
    private fun sleepingHeartRateOf(value: Value?): Double = value?.asDoubleValue() ?: 0.0
    private fun walkingHeartRateOf(value: Value?): Double = value?.asDoubleValue() ?: 0.0
    /**
     * Both sleep-state converters fall back to 4 when the Value is missing. Keep the two defaults
     * equal, because the sleeping heart rate windows and the uploaded sleep states are built from
     * the same periods.
     */
    private fun sleepStateOf(value: Value?): Int = value?.asIntValue() ?: 4
    private fun stepsOf(value: Value?): Int = value?.asIntValue() ?: 0
    private fun uploadSleepStateOf(value: Value?): Int = value?.asIntValue() ?: 4
    private fun stepsDeltaOf(value: Value?): Int = value?.asIntValue() ?: 0

    /**
     * 计算每日数据查询的日期范围（整型日期）。
     */
    private fun computeDailyRange(type: HealthDataUploadType, latestUploadTime: Long?): Pair<Int, Int> {
        // The start and the expiration cut-off are DeviceClock-shifted instants, and the end is
        // the current wall-clock time. All three are converted to seconds to match
        // latestUploadTime, which is stored in seconds.
        val startData = DeviceClock.shiftedMillis(-7) / 1000
        val expirationData = DeviceClock.shiftedMillis(-28) / 1000
        val endData = System.currentTimeMillis() / 1000
        // Each end is formatted with the compact date format and parsed as an Int. Later dates
        // therefore compare as larger numbers, and the summary query receives whole days rather
        // than instants.
        val endDateInt = DateUtils.getCompactDateFormat().format(Date(endData * 1000)).toInt()
        val defaultStartDateInt = DateUtils.getCompactDateFormat().format(Date(startData * 1000)).toInt()

        // A missing record, or one at or before the expiration cut-off, falls back to the default
        // start. Only a recent record moves the start to the day of the last upload, so that day
        // is read again rather than skipped.
        val start = if (latestUploadTime == null || latestUploadTime <= expirationData) {
            defaultStartDateInt
        } else {
            val lastDate = DateUtils.getCompactDateFormat().format(Date(latestUploadTime * 1000)).toInt()
            // Clamping to endDateInt keeps start from passing the end date when latestUploadTime
            // lies ahead of the local clock.
            minOf(lastDate, endDateInt)
        }
        return Pair(start, endDateInt)
    }

    /**
     * 计算时间戳范围（unix 秒）。
     */
    @Suppress("UNUSED_PARAMETER")
    private fun computeTimeRange(latestUploadTime: Long?, type: HealthDataUploadType? = null): Pair<Long, Long> {
        // Uses the same cut-offs as computeDailyRange, but returns plain unix seconds for
        // sample-set reads. The type parameter is accepted but never read.
        val startData = DeviceClock.shiftedMillis(-7) / 1000
        val expirationData = DeviceClock.shiftedMillis(-28) / 1000
        val endData = System.currentTimeMillis() / 1000

        return if (latestUploadTime == null || latestUploadTime <= expirationData) {
            Pair(startData, endData)
        } else {
            // Starts 60 seconds after the last upload, capped at now. For example, a last upload
            // 120 s ago starts the window 60 s ago. A last upload 30 s ago gives 30 + 60 > now, so
            // start equals end and the window has zero width.
            Pair(minOf(latestUploadTime + 60, endData), endData)
        }
    }

    suspend fun invokeCaloriesBurntResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        // type.type is the code written into every item this method produces.
        val type = HealthDataUploadType.MOVE
        val (startTime, endTime) = computeDailyRange(type, record?.latestUploadTime)

        AppLogger.writer.write("resolveCaloriesBurntUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getCompactDateFormat().format(Date(it * 1000)) }}, startTime = ${startTime}, endTime = ${endTime}")
        val result = HealthClient.instance.readDailySummary(
            listOf(DataType.DT_CONTINUOUS_CALORIES_BURNT),
            startTime,
            endTime
        )
        // A failed read is passed straight back as a failure that carries the same exception. Past
        // this line the read succeeded.
        val statisticsList = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        // The query asks for the continuous calories type, but the summary is searched for the
        // _TOTAL statistics type. If no entry has that type, calories stays null and the method
        // succeeds with an empty list.
        val statistics =
            statisticsList.firstOrNull { it.dataType == DataType.DT_CONTINUOUS_CALORIES_BURNT_TOTAL }
        val calories = statistics?.extractStartValues(Field.FIELD_CALORIES_TOTAL) { caloriesOf(it) }
        AppLogger.writer.write("resolveCaloriesBurntUploadItemList() success result size = ${calories?.size}")
        calories?.forEachIndexed { index, value -> AppLogger.writer.write("resolveCaloriesBurntUploadItemList() called, calories burnt index = $index, value = $value") }

        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveCaloriesBurntUploadItemList() error: $it")
            it.printStackTrace()
        }

        // it.value.toInt() truncates rather than rounds, so 152.9 kcal is uploaded as 152. The
        // time is divided by 1000 to give seconds.
        val finalList = calories
            ?.map { HealthDataUploadItem(type.type, HealthDataUploadValue.IntValue(it.value.toInt()), it.time / 1000) }

        // An absent statistics entry is reported as success with no items, not as a failure.
        return Result.success(finalList ?: emptyList())
    }

    suspend fun invokeExerciseTimeResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.EXERCISE
        val (startTime, endTime) = computeDailyRange(type, record?.latestUploadTime)

        AppLogger.writer.write("resolveExerciseTimeUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getCompactDateFormat().format(Date(it * 1000)) }}, startTime = ${startTime}, endTime = ${endTime}")
        val result = HealthClient.instance.readDailySummary(
            listOf(DataType.DT_CONTINUOUS_EXERCISE_INTENSITY_V2),
            startTime,
            endTime
        )
        // As with calories, the summary is matched on the statistics form of the type rather than
        // the requested continuous type.
        val statisticsList = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        val statistics = statisticsList.firstOrNull { it.dataType == DataType.DT_STATISTICS_EXERCISE_INTENSITY_V2 }
        // Each daily record's intensity map is collapsed into one integer by sumIntensityMap. This
        // sum is the exercise time that gets uploaded.
        val statisticsExerciseTime = statistics?.let { statistics -> statistics.extractStartValues(Field.INTENSITY_MAP) { sumIntensityMap(it) } }

        AppLogger.writer.write("resolveExerciseTimeUploadItemList() success result size = ${statisticsExerciseTime?.size}")
        statisticsExerciseTime?.forEachIndexed { index, value -> AppLogger.writer.write("resolveExerciseTimeUploadItemList() success result: exercise time index = $index, value = $value") }

        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveExerciseTimeUploadItemList() error: $it")
            it.printStackTrace()
        }

        val finalList = statisticsExerciseTime
            ?.map { HealthDataUploadItem(type.type, HealthDataUploadValue.IntValue(it.value.toInt()), it.time/1000) }

        return Result.success(finalList ?: emptyList())
    }

    suspend fun invokeHeartRateResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.HEARTRATE
        // Sample sets use second-precision windows, so a recent upload resumes 60 seconds after
        // the last uploaded point rather than re-reading the whole day.
        val (startTime, endTime) = computeTimeRange(record?.latestUploadTime, type)

        AppLogger.writer.write(
            "resolveHeartRateUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getDashDateTimeFormat().format(Date(it * 1000)) }}, startTime = ${DateUtils.getDashDateTimeFormat().format(Date(startTime * 1000))}, endTime = ${DateUtils.getDashDateTimeFormat().format(Date(endTime * 1000))}"
        )
        // The window is in seconds, and readSampleSets receives it in milliseconds, hence the
        // multiplication by 1000.
        val result = HealthClient.instance.readSampleSets(
            listOf(DataType.DT_INSTANTANEOUS_HEART_RATE),
            startTime * 1000,
            endTime * 1000
        )
        val sampleSets = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        val sampleSet =
            sampleSets.firstOrNull { it.dataType == DataType.DT_INSTANTANEOUS_HEART_RATE }
        val heartRate = sampleSet?.extractEndValues(Field.FIELD_BPM) { heartRateOf(it) }
        AppLogger.writer.write("resolveHeartRateUploadItemList() success result size = ${heartRate?.size}")
        heartRate?.forEachIndexed { index, value -> AppLogger.writer.write("resolveHeartRateUploadItemList() success result: heart index = $index, value = $value") }

        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveHeartRateUploadItemList() error: $it")
            it.printStackTrace()
        }
        // Heart rates go through HealthValueTransformer.merge before mapping. merge accepts the
        // possibly null list, and its result is iterated directly, without an orEmpty.
        val finalList = HealthValueTransformer.merge(heartRate)
            .map {
                HealthDataUploadItem(
                    type.type,
                    HealthDataUploadValue.IntValue(it.value.toInt()),
                    it.time / 1000
                )
            }
        return Result.success(finalList)
    }

    suspend fun invokeRestingHeartRateResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.RESTING_HEARTRATE
        val (startTime, endTime) = computeTimeRange(record?.latestUploadTime, type)

        AppLogger.writer.write(
            "resolveRestingHeartRateUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getDashDateTimeFormat().format(Date(it * 1000)) }}, startTime = ${DateUtils.getDashDateTimeFormat().format(Date(startTime * 1000))}, endTime = ${DateUtils.getDashDateTimeFormat().format(Date(endTime * 1000))}"
        )
        val result = HealthClient.instance.readSampleSets(
            listOf(DataType.DT_INSTANTANEOUS_RESTING_HEART_RATE),
            startTime * 1000,
            endTime * 1000
        )
        val sampleSets = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        val sampleSet =
            sampleSets.firstOrNull { it.dataType == DataType.DT_INSTANTANEOUS_RESTING_HEART_RATE }
        val restingHeartRate = sampleSet?.extractEndValues(Field.FIELD_BPM) { restingHeartRateOf(it) }
        AppLogger.writer.write("resolveRestingHeartRateUploadItemList() success result size = ${restingHeartRate?.size}")
        restingHeartRate?.forEachIndexed { index, value -> AppLogger.writer.write("resolveRestingHeartRateUploadItemList() success result: resting heart index = $index, value = $value") }

        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveRestingHeartRateUploadItemList() error: $it")
            it.printStackTrace()
        }
        // Resting heart rates are mapped one to one, with no merge step. A missing sample set
        // yields an empty success.
        val finalList = restingHeartRate.orEmpty()
            .map {
                HealthDataUploadItem(
                    type.type,
                    HealthDataUploadValue.IntValue(it.value.toInt()),
                    it.time / 1000
                )
            }
        return Result.success(finalList)
    }

    suspend fun invokeSpo2Resolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.SPO2
        val (startTime, endTime) = computeTimeRange(record?.latestUploadTime, type)

        AppLogger.writer.write(
            "resolveSPO2UploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getDashDateTimeFormat().format(Date(it * 1000)) }}, startTime = ${DateUtils.getDashDateTimeFormat().format(Date(startTime * 1000))}, endTime = ${DateUtils.getDashDateTimeFormat().format(Date(endTime * 1000))}"
        )
        // SpO2 uses the HealthDataTypes and HealthFields constants instead of DataType and Field.
        // The type filter and the field must stay in that family.
        val result = HealthClient.instance.readSampleSets(
            listOf(HealthDataTypes.DT_INSTANTANEOUS_SPO2),
            startTime * 1000,
            endTime * 1000
        )
        val sampleSets = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        val sampleSet = sampleSets.firstOrNull { it.dataType == HealthDataTypes.DT_INSTANTANEOUS_SPO2 }
        val spo2 = sampleSet?.extractEndValues(HealthFields.FIELD_SATURATION) { spo2Of(it) }
        AppLogger.writer.write("resolveSPO2UploadItemList() success result size = ${spo2?.size}")
        spo2?.forEachIndexed { index, value -> AppLogger.writer.write("resolveSPO2UploadItemList() success result: spo2 index = $index, value = $value") }
        // SpO2 is the only sample type uploaded as a DoubleValue, so fractional saturation
        // survives. The other types go through toInt().
        val finalList = HealthValueTransformer.merge(spo2)
            .onEachIndexed { index, value -> AppLogger.writer.write("resolveSPO2UploadItemList() group success result index = $index, value = $value") }
            .map {
                HealthDataUploadItem(
                    type.type,
                    HealthDataUploadValue.DoubleValue(it.value.toDouble()),
                    it.time / 1000
                )
            }
        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveSPO2UploadItemList() error: $it")
            it.printStackTrace()
        }
        return Result.success(finalList)
    }

    suspend fun invokeSleepingHeartRateResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.SLEEPING_HEARTRATE
        val (startTime, endTime) = computeTimeRange(record?.latestUploadTime, type)

        AppLogger.writer.write(
            "resolveSleepingHeartRateUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getDashDateTimeFormat().format(Date(it * 1000)) }}, startTime = ${DateUtils.getDashDateTimeFormat().format(Date(startTime * 1000))}, endTime = ${DateUtils.getDashDateTimeFormat().format(Date(endTime * 1000))}"
        )
        // Heart rate and sleep are requested in one call over the same window. The sleep periods
        // used for filtering therefore cover exactly the span of the heart rates they filter.
        val result = HealthClient.instance.readSampleSets(
            listOf(
                DataType.DT_INSTANTANEOUS_HEART_RATE,
                DataType.DT_CONTINUOUS_SLEEP
            ),
            startTime * 1000,
            endTime * 1000
        )
        // Only a failed read returns early. A missing heart-rate or sleep set is not an error: it
        // yields null values and in the end an empty list.
        val sampleSets = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveSleepingHeartRateUploadItemList() error: $it")
            it.printStackTrace()
        }

        val sampleSetHeartRate = sampleSets.firstOrNull { it.dataType == DataType.DT_INSTANTANEOUS_HEART_RATE }
        val heartRateValues = sampleSetHeartRate?.extractEndValues(Field.FIELD_BPM) { sleepingHeartRateOf(it) }
        val sampleSetSleep = sampleSets.firstOrNull { it.dataType == DataType.DT_CONTINUOUS_SLEEP }
        // Sleep is read as periods (start and end) with an integer state. Missing states default
        // to 4 through sleepStateOf.
        val sampleSleepState = sampleSetSleep?.extractPeriodValues(Field.SLEEP_STATE) { sleepStateOf(it) }

        // Adjacent equal periods are merged first, then converted into typed sleep states. The
        // result supplies the windows and recordHeartRate for the filter below.
        val sleepWindows = HealthValueTransformer.toSleepStates(
            HealthValueTransformer.mergeEqualPeriods(sampleSleepState)
        )
        sleepWindows.forEachIndexed { index, period ->
            AppLogger.writer.write(
                "resolveSleepingHeartRateUploadItemList() sleeping transformed sleeping index = $index: value = $period"
            )
        }
        // A heart rate is kept only if some window contains its time (both ends inclusive) and
        // that window's state has recordHeartRate set. With a window from 1000 to 2000, a point at
        // 2000 is kept and one at 2001 is dropped. With no sleep data, every heart rate is
        // dropped.
        val finalList = HealthValueTransformer.merge(heartRateValues)
            .onEachIndexed { index, value -> AppLogger.writer.write("resolveSleepingHeartRateUploadItemList() sleeping group heart rate index = $index: value = $value") }
            .filter { data ->
                // 根据睡眠时间窗判断心率是否合理:
                // 睡眠窗口内的数据必须是能被记录心率的睡眠状态
                sleepWindows.any { sleep ->
                    data.time >= sleep.startTime && data.time <= sleep.endTime &&
                        sleep.value.recordHeartRate
                }
            }
            .onEachIndexed { index, value -> AppLogger.writer.write("resolveSleepingHeartRateUploadItemList() sleeping heart rate index = $index: value = $value") }
            .map {
                HealthDataUploadItem(
                    type.type,
                    HealthDataUploadValue.IntValue(it.value.toInt()),
                    it.time / 1000
                )
            }
        return Result.success(finalList)
    }

    suspend fun invokeStepsResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.STEPS
        val (startTime, endTime) = computeDailyRange(type, record?.latestUploadTime)

        AppLogger.writer.write("resolveStepsUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getCompactDateFormat().format(Date(it * 1000)) }}, startTime = ${startTime}, endTime = ${endTime}")
        val result = HealthClient.instance.readDailySummary(
            listOf(DataType.DT_CONTINUOUS_STEPS_DELTA),
            startTime,
            endTime
        )
        AppLogger.writer.write("resolveStepsUploadItemList() called, result = ${result}")
        val statisticsList = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        val statistics =
            statisticsList.firstOrNull { it.dataType == DataType.DT_CONTINUOUS_STEPS_TOTAL }
        val steps = statistics?.extractStartValues(Field.FIELD_STEPS) { stepsOf(it) }
        AppLogger.writer.write("resolveStepsUploadItemList() success result size = ${steps?.size}")
        steps?.forEachIndexed { index, value -> AppLogger.writer.write("resolveStepsUploadItemList() success result: steps index = $index, value = $value") }

        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveStepsUploadItemList() error: $it")
            it.printStackTrace()
        }

        val finalList = steps
            .orEmpty()
            .map {
                HealthDataUploadItem(
                    type.type,
                    HealthDataUploadValue.IntValue(it.value.toInt()),
                    it.time / 1000
                )
            }

        return Result.success(finalList)
    }

    suspend fun invokeWalkingHeartRateResolve(
        record: HealthDataLatestUploadRecord?
    ): Result<List<HealthDataUploadItem>> {
        val type = HealthDataUploadType.WALKING_HEARTRATE
        val (startTime, endTime) = computeTimeRange(record?.latestUploadTime, type)

        AppLogger.writer.write(
            "resolveWalkingHeartRateUploadItemList() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getDashDateTimeFormat().format(Date(it * 1000)) }}, startTime = ${DateUtils.getDashDateTimeFormat().format(Date(startTime * 1000))}, endTime = ${DateUtils.getDashDateTimeFormat().format(Date(endTime * 1000))}"
        )
        // Heart rate and step deltas share one window, so the step periods span the same time as
        // the heart rates.
        val result = HealthClient.instance.readSampleSets(
            listOf(
                DataType.DT_INSTANTANEOUS_HEART_RATE,
                DataType.DT_CONTINUOUS_STEPS_DELTA
            ),
            startTime * 1000,
            endTime * 1000
        )
        val sampleSets = result.getOrNull() ?: return Result.failure(result.exceptionOrNull()!!)
        result.exceptionOrNull()?.let {
            AppLogger.writer.write("resolveWalkingHeartRateUploadItemList() error: $it")
            it.printStackTrace()
        }
        val sampleSetHeartRate = sampleSets.firstOrNull { it.dataType == DataType.DT_INSTANTANEOUS_HEART_RATE }
        val heartRateValues = sampleSetHeartRate?.extractEndValues(Field.FIELD_BPM) { walkingHeartRateOf(it) }
        val sampleSetSteps = sampleSets.firstOrNull { it.dataType == DataType.DT_CONTINUOUS_STEPS_DELTA }
        // Step deltas are read as periods, and a missing delta counts as 0. mergeStepPeriods then
        // builds the spans used as walking windows.
        val stepsDeltaValues = sampleSetSteps?.extractPeriodValues(Field.FIELD_STEPS_DELTA) { stepsDeltaOf(it) }
        val stepsDelta = HealthValueTransformer.mergeStepPeriods(stepsDeltaValues)
        stepsDelta.forEachIndexed { index, period ->
            AppLogger.writer.write(
                "resolveWalkingHeartRateUploadItemList() walking merge steps index = $index: value = $period"
            )
        }
        // Heart rates are kept only when they fall inside a merged step span, with both ends
        // inclusive. Unlike sleep, no state flag is checked, and no step data means an empty
        // result.
        val finalList = HealthValueTransformer.merge(heartRateValues)
            .onEachIndexed { index, value -> AppLogger.writer.write("resolveWalkingHeartRateUploadItemList() walking group heart rate index = $index: value = $value") }
            .filter { data ->
                stepsDelta.any { exercise ->
                    data.time >= exercise.startTime && data.time <= exercise.endTime
                }
            }
            .onEachIndexed { index, value -> AppLogger.writer.write("resolveWalkingHeartRateUploadItemList() walking heart rate index = $index: value = $value") }
            .map {
                HealthDataUploadItem(
                    type.type,
                    HealthDataUploadValue.IntValue(it.value.toInt()),
                    it.time / 1000
                )
            }
        return Result.success(finalList)
    }

    /**
     * Runs healthAndSleepUpload inside coroutineScope, so the call finishes only after the work it
     * starts in that scope has finished, and any failure there propagates to the caller.
     */
    suspend fun uploadHealthAndSleepData() = coroutineScope {
        healthAndSleepUpload()
    }

    /**
     * Wraps CommonHealthDataFetcher.fetch in coroutineScope in the same way as the health and
     * sleep upload.
     */
    suspend fun uploadCommonHealthData() = coroutineScope {
        CommonHealthDataFetcher.fetch()
    }

    /**
     * Wraps the items in the list bean and returns the repository's Result unchanged. Success or
     * failure is whatever uploadHealthData reports.
     */
    suspend fun invokeUploadItemList(uploadItemList: List<HealthDataUploadItem>): Result<Unit> {
        val uploadItemListBean = HealthDataUploadItemList(uploadItemList)
        return HealthDataRepository.uploadHealthData(uploadItemListBean)
    }

    /**
     * Any Throwable raised inside the block, including those from the record fetch or the upload,
     * is returned as UploadSleepStateResult(e) rather than thrown to the caller.
     */
    suspend fun uploadSleepState(): UploadSleepStateResult {
        try {
            val recordResult = HealthDataRepository.fetchLatestSleepUploadRecord()
            // A failed record fetch gives a null record, which makes computeTimeRange use the
            // default window rather than abort.
            val record = recordResult.getOrNull()
            // No type is passed, so the sleep window uses the same rules as the heart-rate reads.
            val (startTime, endTime) = computeTimeRange(record?.latestUploadTime)

            AppLogger.writer.write(
                "uploadSleepState() called, latestUploadTime = ${record?.latestUploadTime?.let { DateUtils.getDashDateTimeFormat().format(Date(it * 1000)) }}, startTime = ${DateUtils.getDashDateTimeFormat().format(Date(startTime * 1000))}, endTime = ${DateUtils.getDashDateTimeFormat().format(Date(endTime * 1000))}"
            )
            val result = HealthClient.instance.readSampleSets(
                listOf(DataType.DT_CONTINUOUS_SLEEP),
                startTime * 1000,
                endTime * 1000
            )
            // A failed read ends the method with the read's exception wrapped in the result, and
            // nothing is uploaded.
            val sampleSets = result.getOrNull() ?: return UploadSleepStateResult(result.exceptionOrNull()!!)

            val sampleSetSleep =
                sampleSets.firstOrNull { it.dataType == DataType.DT_CONTINUOUS_SLEEP }
            // The sleep state for upload is read with uploadSleepStateOf, which also defaults
            // missing states to 4.
            val sampleSleepState = sampleSetSleep?.extractPeriodValues(Field.SLEEP_STATE) { uploadSleepStateOf(it) }
            AppLogger.writer.write("uploadSleepState() success result size = ${sampleSleepState?.size}")

            result.exceptionOrNull()?.let {
                AppLogger.writer.write("uploadSleepState() error: $it")
                it.printStackTrace()
            }
            sampleSleepState?.forEachIndexed { index, period -> AppLogger.writer.write("uploadSleepState() sleep state index = $index, value = $period") }
            // The same merge-then-type step as the sleeping heart rate filter, so uploaded sleep
            // periods line up with the windows used there.
            val equalMergeList = HealthValueTransformer.toSleepStates(
                HealthValueTransformer.mergeEqualPeriods(sampleSleepState)
            )
            equalMergeList.forEachIndexed { index, period ->
                AppLogger.writer.write("uploadSleepState() transform sleep state index = $index: value = $period")
            }
            val sleepItemList = equalMergeList
                .map {
                    // The enum ordinal is sent as the state code, so reordering the sleep-state
                    // enum changes the uploaded values. Times are divided by 1000 into seconds.
                    SleepHealthDataUploadItem(it.value.ordinal, it.startTime / 1000, it.endTime / 1000)
                }
            // No sleep periods means no upload call at all. Both fields of the result are null,
            // which separates this case from a failed read or a failed upload.
            if (sleepItemList.isEmpty()) return UploadSleepStateResult(null, null)
            // The upload's Result is returned in the second field, with no exception in the first
            // field, even when the upload itself failed.
            val uploadResult = uploadSleepStateItemList(sleepItemList)
            return UploadSleepStateResult(null, uploadResult)
        } catch (e: Throwable) {
            return UploadSleepStateResult(e)
        }
    }

    private suspend fun uploadSleepStateItemList(
        uploadSleepStateItemList: List<SleepHealthDataUploadItem>,
    ): Result<Unit> {
        // Wraps the items in the list bean and passes the repository's Result through unchanged.
        val sleepList = SleepStateHealthDataUploadItemList(uploadSleepStateItemList)
        return HealthDataRepository.uploadSleepData(sleepList)
    }
}
