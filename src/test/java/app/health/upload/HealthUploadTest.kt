/*
 * Seeds a logged-in user's earlier uploads on the server and the DataController samples on the
 * phone. It then runs HealthDataUploadResolver.uploadHealthAndSleepData once and compares what
 * reached the server for each upload type. The first test checks where each type's read starts,
 * measured from that type's latest upload. The second checks which heart-rate points are taken as
 * sleeping heart rate, judged by the sleep segments they fall inside. Server samples are keyed by
 * (type code, epoch second), so results are compared as time-to-value maps.
 */
package app.health.upload

import com.huawei.hms.hihealth.DataController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.HealthDataTypes
import com.zenvavo.app.bean.HealthDataUploadType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.User
import server.clearDevices
import server.loggedInUser
import server.sample
import java.time.LocalDate
import java.time.ZoneId

/** The upload's rules (HealthDataUploadResolver.uploadHealthAndSleepData, as HomeViewModel runs it) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class HealthUploadTest {
    /**
     * Epoch seconds, taken once so every offset in a test refers to the same instant.
     */
    private val now = System.currentTimeMillis() / 1000

    @Before
    fun setUp() = clearDevices()

    /**
     * Local midnight of the day daysAgo back, in epoch seconds; dayStart(0) is today's midnight.
     */
    private fun dayStart(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

    /**
     * Keeps one type's entries and drops the type from each key, leaving a time → value map.
     */
    private fun User.uploaded(type: HealthDataUploadType) = samples.filterKeys { it.first == type.type }.mapKeys { it.key.second }

    @Test
    fun eachTypeIsReadFromItsLatestUploadTime() = runBlocking {
        val user = loggedInUser()
        // The latest heart-rate upload, two hours ago.
        val latest = now - 7200
        user.samples[HealthDataUploadType.HEARTRATE.type to latest] = 70.0
        user.samples[HealthDataUploadType.STEPS.type to dayStart(1)] = 100.0
        // Older than 28 days: read again from 7 days back.
        user.samples[HealthDataUploadType.SPO2.type to now - 30 * 86400] = 95.0
        // Heart rate gets one point before the latest upload and two after it. Steps get one delta
        // on each of three days. SpO2 gets one point from ten days back and one from three days
        // back.
        DataController.SAMPLES += listOf(
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, latest - 1800, value = 80.0),
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, latest + 30, value = 85.0),
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, latest + 600, value = 90.0),
            sample(DataType.DT_CONTINUOUS_STEPS_DELTA, dayStart(3) + 3600, dayStart(3) + 7200, value = 500),
            sample(DataType.DT_CONTINUOUS_STEPS_DELTA, dayStart(1) + 3600, dayStart(1) + 7200, value = 2000),
            sample(DataType.DT_CONTINUOUS_STEPS_DELTA, dayStart(0), dayStart(0) + 60, value = 300),
            sample(HealthDataTypes.DT_INSTANTANEOUS_SPO2, now - 10 * 86400, value = 96.0),
            sample(HealthDataTypes.DT_INSTANTANEOUS_SPO2, now - 3 * 86400, value = 98.0),
        )

        HealthDataUploadResolver.uploadHealthAndSleepData()

        // Only the +600 s point is added. The points 1800 s before and 30 s after the latest
        // upload are not uploaded.
        assertEquals(mapOf(latest to 70.0, latest + 600 to 90.0), user.uploaded(HealthDataUploadType.HEARTRATE))
        // The latest upload's day is read again in full.
        assertEquals(mapOf(dayStart(1) to 2000.0, dayStart(0) to 300.0), user.uploaded(HealthDataUploadType.STEPS))
        // The stored point is 30 days old, so reading starts 7 days back. The 10-day-old 96 is
        // skipped and the 3-day-old 98 is uploaded.
        assertEquals(mapOf(now - 30 * 86400 to 95.0, now - 3 * 86400 to 98.0), user.uploaded(HealthDataUploadType.SPO2))
    }

    @Test
    fun heartRateInCoreDeepOrRemSleepIsTheSleepingHeartRate() = runBlocking {
        val user = loggedInUser()
        // The night starts ten hours before now.
        val night = now - 10 * 3600
        // Three back-to-back sleep segments with stage values 1, 3 and 4. There is one heart-rate
        // point inside each segment and one at +5 h, after the last segment ends at +2.5 h.
        DataController.SAMPLES += listOf(
            sample(DataType.DT_CONTINUOUS_SLEEP, night, night + 3600, value = 1),
            sample(DataType.DT_CONTINUOUS_SLEEP, night + 3600, night + 7200, value = 3),
            sample(DataType.DT_CONTINUOUS_SLEEP, night + 7200, night + 9000, value = 4),
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, night + 1800, value = 58.0),
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, night + 5400, value = 52.0),
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, night + 8000, value = 66.0),
            sample(DataType.DT_INSTANTANEOUS_HEART_RATE, night + 5 * 3600, value = 75.0),
        )

        HealthDataUploadResolver.uploadHealthAndSleepData()

        // Only the points inside the value-1 and value-3 segments count as sleeping heart rate.
        // The 66 in the value-4 segment and the 75 after sleep are left out.
        assertEquals(mapOf(night + 1800 to 58.0, night + 5400 to 52.0), user.uploaded(HealthDataUploadType.SLEEPING_HEARTRATE))
        // Each of the three segments is uploaded as its own sleep record.
        assertEquals(3, user.sleep.size)
    }
}
