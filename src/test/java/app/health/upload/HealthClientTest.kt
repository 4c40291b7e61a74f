/*
 * Checks HealthClient's two read paths against the DataController sample list. readSampleSets
 * filters raw points by type and time range. readDailySummary folds one day's step deltas into a
 * single daily total. Both results are unwrapped with getOrThrow, so a failed read fails the test.
 */
package app.health.upload

import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.Field
import com.huawei.hms.hihealth.data.SamplePoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HealthClientTest {

    /**
     * Returns epoch millis for the given day and hour of one fixed month. clear() first zeroes
     * minutes, seconds and millis, so equal arguments always give equal instants.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { clear(); set(2026, 11, day, hour, 0) }.timeInMillis

    @Test
    fun readsTheSamplesOfTheAskedTypesAndRange() = runBlocking {
        // SAMPLES is a shared static list, so it is emptied before seeding to keep earlier tests'
        // points out.
        DataController.SAMPLES.clear()
        DataController.SAMPLES += listOf(
            SamplePoint(DataType.DT_INSTANTANEOUS_HEART_RATE, at(10, 8), at(10, 8), TimeUnit.MILLISECONDS).setFieldValue(Field.FIELD_BPM, 70.0),
            SamplePoint(DataType.DT_INSTANTANEOUS_HEART_RATE, at(12, 8), at(12, 8), TimeUnit.MILLISECONDS).setFieldValue(Field.FIELD_BPM, 90.0),
            SamplePoint(DataType.DT_CONTINUOUS_STEPS_DELTA, at(10, 9), at(10, 10), TimeUnit.MILLISECONDS).setFieldValue(Field.FIELD_STEPS_DELTA, 300),
            SamplePoint(DataType.DT_CONTINUOUS_STEPS_DELTA, at(10, 18), at(10, 19), TimeUnit.MILLISECONDS).setFieldValue(Field.FIELD_STEPS_DELTA, 200),
        )

        // The window runs from hour 0 of day 10 to hour 0 of day 11, so only the 70 bpm point
        // falls inside it; the 90 bpm point on day 12 does not.
        val heartRate = HealthClient.readSampleSets(listOf(DataType.DT_INSTANTANEOUS_HEART_RATE), at(10, 0), at(11, 0)).getOrThrow()
        assertEquals(listOf(70.0), heartRate.single().samplePoints.map { it.getFieldValue(Field.FIELD_BPM).asDoubleValue() })

        // Both step deltas lie on the day named by this integer key, so the summary is one point
        // of 300 + 200 = 500 under FIELD_STEPS.
        val steps = HealthClient.readDailySummary(listOf(DataType.DT_CONTINUOUS_STEPS_DELTA), 20261210, 20261210).getOrThrow()
        assertEquals(listOf(500), steps.single().samplePoints.map { it.getFieldValue(Field.FIELD_STEPS).asIntValue() })
    }
}
