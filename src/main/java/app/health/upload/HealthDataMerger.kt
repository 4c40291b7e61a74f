package app.health.upload

import app.device.DeviceTimeHelper
import com.zenvavo.app.bean.HealthKitSamplePeriodValue
import com.zenvavo.app.bean.HealthKitValue
import com.zenvavo.app.bean.HealthSleepState

/**
 * Health-record merging helpers.
 */
object HealthValueTransformer {

    /**
     * Drops samples whose time matches the previously kept sample
     * (per [DeviceTimeHelper.isSameTime]), keeping the later one only.
     */
    fun merge(list: List<HealthKitValue<Number>>?): List<HealthKitValue<Number>> {
        if (list.isNullOrEmpty()) return emptyList()
        val out = mutableListOf<HealthKitValue<Number>>()
        for (item in list) {
            // Compares only with the last kept sample, so a run of same-time samples collapses to
            // its final element, while equal times that are not adjacent stay separate.
            val last = out.lastOrNull()
            if (last == null) {
                out.add(item)
            } else if (DeviceTimeHelper.isSameTime(last.time, item.time)) {
                // If overlapping, take the later sample.
                out[out.size - 1] = item
            } else {
                out.add(item)
            }
        }
        return out
    }

    /**
     * Merge adjacent samples whose `startTime == previous.endTime`
     * and whose `value` is equal.
     */
    fun mergeEqualPeriods(list: List<HealthKitSamplePeriodValue<Number>>?): List<HealthKitSamplePeriodValue<Number>> {
        if (list.isNullOrEmpty()) return emptyList()
        val out = mutableListOf<HealthKitSamplePeriodValue<Number>>()
        for (item in list) {
            val last = out.lastOrNull()
            if (last == null) {
                out.add(item)
            } else if (item.startTime == last.endTime &&
                // Adjacent and same value — merge into one segment,
                // extend the earlier segment's endTime and drop this one.
                item.value.toInt() == last.value.toInt()
            ) {
                // Keeps the earlier segment's start and value, and runs chain: [0–10 v3, 10–20 v3,
                // 20–30 v4] becomes [0–20 v3, 20–30 v4]. Values compare after toInt(), so 3.2 and
                // 3.9 merge.
                out[out.size - 1] = last.copy(endTime = item.endTime)
            } else {
                out.add(item)
            }
        }
        return out
    }

    /**
     * Sum-merge adjacent samples: a sample starting where the previous one
     * ends extends it and adds its value.
     */
    fun mergeStepPeriods(list: List<HealthKitSamplePeriodValue<Number>>?): List<HealthKitSamplePeriodValue<Number>> {
        if (list.isNullOrEmpty()) return emptyList()
        val out = mutableListOf<HealthKitSamplePeriodValue<Number>>()
        for (item in list) {
            val last = out.lastOrNull()
            if (last == null) {
                out.add(item)
            } else if (item.startTime == last.endTime) {
                // Values are truncated to Int before summing: 0–60 value 5 and 60–120 value 7
                // become 0–120 value 12. A gap or overlap starts a new segment.
                out[out.size - 1] = last.copy(
                    endTime = item.endTime,
                    value = last.value.toInt() + item.value.toInt()
                )
            } else {
                out.add(item)
            }
        }
        return out
    }

    /** Convenience: rebuild a [HealthSleepState] segment list from tagged samples. */
    fun toSleepStates(
        valueList: List<HealthKitSamplePeriodValue<Number>>
    ): List<HealthKitSamplePeriodValue<HealthSleepState>> {
        return valueList.map {
            // The sample value is truncated with toInt() before it is turned into a sleep state.
            HealthKitSamplePeriodValue(
                startTime = it.startTime,
                endTime = it.endTime,
                field = it.field,
                value = HealthSleepState.createInstance(it.value.toInt())
            )
        }
    }
}
