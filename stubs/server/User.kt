// Part of the backend stand-in (ApiServer): a user's account state, and the health answers computed
// from the samples and sleep periods the app uploaded. Days are the server's local days.
package server

import com.zenvavo.app.bean.ActivityBurnStatisticsData
import com.zenvavo.app.bean.ActivityTargetInfo
import com.zenvavo.app.bean.AsleepTimeDistribution
import com.zenvavo.app.bean.CaloriesBurnedTrend
import com.zenvavo.app.bean.CaloriesBurnedValue
import com.zenvavo.app.bean.ExerciseTimeTrend
import com.zenvavo.app.bean.HealthDataUploadType
import com.zenvavo.app.bean.HealthSleepState
import com.zenvavo.app.bean.HrvDistribution
import com.zenvavo.app.bean.HrvDistributionDayCount
import com.zenvavo.app.bean.HrvStatisticsData
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.bean.HrvTrend
import com.zenvavo.app.bean.PKCurrentMonthData
import com.zenvavo.app.bean.PushTokenRequest
import com.zenvavo.app.bean.SleepHealthDataUploadItem
import com.zenvavo.app.bean.SleepStatisticsData
import com.zenvavo.app.bean.SleepTrend
import com.zenvavo.app.bean.TodayHeartRateData
import com.zenvavo.app.bean.TodayHrvData
import com.zenvavo.app.bean.TodaySPO2Data
import com.zenvavo.app.bean.TodayStatusData
import com.zenvavo.app.bean.TodayStatusRecentData
import com.zenvavo.app.bean.UserInfoResponse
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.SortedMap
import kotlin.math.roundToInt

const val DAY = 86_400L

fun now() = System.currentTimeMillis() / 1000

class User(val id: Int, var telephone: String, val pairCode: String) {
    val createTime = now()
    var lastLoginTime = createTime
    var nickname: String? = null
    var avatar: String? = null
    var persona: Int? = null

    /** The binding both partners share; 0 when unbound. */
    var pairId = 0
    var pushToken: PushTokenRequest? = null
    var imToken: String? = null
    var healthScope: String? = null

    /** Uploaded samples, (data_type, time) to value; daily totals are keyed by the day's start. */
    val samples = mutableMapOf<Pair<Int, Long>, Double>()

    /** Uploaded sleep periods by start time. */
    val sleep = mutableMapOf<Long, SleepHealthDataUploadItem>()

    /** RongCloud command messages not yet fetched. */
    val messages = mutableListOf<ImMessage>()

    fun info() = UserInfoResponse(
        id, pairCode, pairId, telephone, nickname, avatar, persona,
        lastLoginTime = lastLoginTime, createTime = createTime,
    )
}

/**
 * The days a statistics request covers, and the trend buckets: a week by weekday (Monday 0), a
 * month among the months of its year (1-12), a year among the years up to it.
 */
class Range(type: Int, start: Int) {
    private val first = LocalDate.of(start / 10000, start / 100 % 100, start % 100)
    val days = first..when (type) {
        0 -> first.plusDays(6)
        1 -> first.plusMonths(1).minusDays(1)
        else -> first.plusYears(1).minusDays(1)
    }
    private val trendDays = when (type) {
        0 -> days
        1 -> first.withDayOfYear(1)..first.withDayOfYear(1).plusYears(1).minusDays(1)
        else -> LocalDate.MIN..days.endInclusive
    }
    private val key: (LocalDate) -> Int = when (type) {
        0 -> { date -> date.dayOfWeek.value - 1 }
        1 -> { date -> date.monthValue }
        else -> { date -> date.year }
    }

    /** The daily values of the trend's days, by bucket. */
    fun <T> buckets(daily: Map<LocalDate, T>): SortedMap<Int, List<T>> =
        daily.filterKeys { it in trendDays }.entries.groupBy({ key(it.key) }, { it.value }).toSortedMap()
}

private val HRV = HealthDataUploadType.HRV.type
private val HEART_RATE = HealthDataUploadType.HEARTRATE.type
private val SPO2 = HealthDataUploadType.SPO2.type
private val MOVE = HealthDataUploadType.MOVE.type
private val EXERCISE = HealthDataUploadType.EXERCISE.type
private val STAND = HealthDataUploadType.STAND.type
private val STEPS = HealthDataUploadType.STEPS.type

private fun local(time: Long) = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault())

private fun LocalDate.number() = year * 10000 + monthValue * 100 + dayOfMonth

private fun List<Number>.meanOrNull() = if (isEmpty()) null else sumOf { it.toDouble() } / size

/** A type's samples (time to value) by day, in time order. */
private fun User.byDay(type: Int): Map<LocalDate, List<Pair<Long, Double>>> =
    samples.filterKeys { it.first == type }.map { it.key.second to it.value }.sortedBy { it.first }
        .groupBy { local(it.first).toLocalDate() }

private fun User.dailySum(type: Int) = byDay(type).mapValues { (_, v) -> v.sumOf { it.second } }

private fun User.dailyMean(type: Int) = byDay(type).mapValues { (_, v) -> v.map { it.second }.average() }

private fun User.mean(type: Int, days: ClosedRange<LocalDate>) =
    byDay(type).filterKeys { it in days }.values.flatten().map { it.second }.meanOrNull()?.toFloat()

/** The mean daily HRV of the 28 days before a day, which that day's HRV is judged against. */
private fun User.hrvBaseline(date: LocalDate) =
    dailyMean(HRV).filterKeys { it < date && it >= date.minusDays(28) }.values.toList().meanOrNull()?.toFloat()

/** Nights by the day they end on, each its periods in time order: a gap of more than 4 hours starts a new night. */
private fun User.nights(): Map<LocalDate, List<SleepHealthDataUploadItem>> {
    val nights = mutableListOf<MutableList<SleepHealthDataUploadItem>>()
    for (period in sleep.values.sortedBy { it.fromTime }) {
        val night = nights.lastOrNull()?.takeIf { period.fromTime - it.maxOf { p -> p.toTime } <= 4 * 3600 }
        if (night != null) night += period else nights += mutableListOf(period)
    }
    return nights.groupBy { local(it.maxOf { p -> p.toTime }).toLocalDate() }.mapValues { (_, v) -> v.flatten() }
}

private fun SleepHealthDataUploadItem.asleep() =
    dataType != HealthSleepState.InBed.ordinal && dataType != HealthSleepState.Awake.ordinal

private fun List<SleepHealthDataUploadItem>.seconds(filter: (SleepHealthDataUploadItem) -> Boolean) =
    filter(filter).sumOf { it.toTime - it.fromTime }

fun User.todayStatus(): TodayStatusData {
    val today = LocalDate.now()
    fun samples(type: Int) = byDay(type)[today].orEmpty()
    // Two-hour slots, 0-11.
    fun slots(type: Int) = samples(type).groupBy { local(it.first).hour / 2 }
    fun total(type: Int) = dailySum(type)[today]?.roundToInt()
    val baseline = hrvBaseline(today)
    return TodayStatusData(
        TodayStatusRecentData(
            samples(HEART_RATE).lastOrNull()?.second?.roundToInt(), samples(SPO2).lastOrNull()?.second?.toFloat(),
            total(MOVE), total(EXERCISE), total(STAND), total(STEPS),
        ),
        samples(HRV).map { TodayHrvData(it.first, it.second.toFloat(), baseline) },
        slots(HEART_RATE).map { (slot, v) ->
            TodayHeartRateData(slot, v.minOf { it.second }.roundToInt(), v.maxOf { it.second }.roundToInt())
        },
        slots(SPO2).map { (slot, v) -> TodaySPO2Data(slot, v.map { it.second }.average().toFloat()) },
        nights()[today]?.seconds { it.asleep() }?.toInt(),
    )
}

fun User.activity(range: Range): ActivityBurnStatisticsData {
    val move = dailySum(MOVE).filterKeys { it in range.days }
    fun total(type: Int) = dailySum(type).filterKeys { it in range.days }.values.sum().roundToInt()
    fun Map.Entry<LocalDate, Double>.toBurned() = CaloriesBurnedValue(key.number(), value.roundToInt())
    return ActivityBurnStatisticsData(
        total(MOVE), move.values.toList().meanOrNull()?.toFloat(),
        move.maxByOrNull { it.value }?.toBurned(), move.minByOrNull { it.value }?.toBurned(),
        total(STEPS), total(STAND),
        range.buckets(dailySum(MOVE)).map { (key, v) -> CaloriesBurnedTrend(key, v.average().roundToInt()) },
        range.buckets(dailySum(EXERCISE)).map { (key, v) -> ExerciseTimeTrend(key, v.average().roundToInt()) },
        ActivityTargetInfo(),
    )
}

fun User.hrv(range: Range): HrvStatisticsData {
    val daily = dailyMean(HRV)
    // Each day's status by the app's own rule (TodayHrvData.hrvStatus).
    val status = range.buckets(daily.mapValues { (date, v) -> TodayHrvData(value = v.toFloat(), hrvBaseline = hrvBaseline(date)).hrvStatus })
    return HrvStatisticsData(
        mean(HRV, range.days), hrvBaseline(range.days.start),
        mean(HealthDataUploadType.WALKING_HEARTRATE.type, range.days),
        mean(HealthDataUploadType.RESTING_HEARTRATE.type, range.days),
        mean(HealthDataUploadType.SLEEPING_HEARTRATE.type, range.days),
        range.buckets(daily).map { (key, v) -> HrvTrend(key, v.average().toFloat()) },
        status.map { (key, s) ->
            HrvDistribution(
                key,
                HrvDistributionDayCount(s.count { it == HrvStatus.OVERLOAD }, s.count { it == HrvStatus.NORMAL }, s.count { it == HrvStatus.ENERGETIC }),
            )
        },
    )
}

fun User.sleepStatistics(range: Range): SleepStatisticsData {
    val nights = nights()
    val periods = nights.filterKeys { it in range.days }.values.flatten()
    val total = periods.seconds { it.dataType != HealthSleepState.InBed.ordinal }
    fun percent(state: HealthSleepState) = if (total == 0L) null else periods.seconds { it.dataType == state.ordinal } * 100f / total
    val asleep = nights.mapValues { (_, p) -> p.seconds { it.asleep() } }
    // When the night's sleep began, in minutes after noon, so that times stay in order across midnight.
    val asleepAt = nights.mapNotNull { (date, p) ->
        p.firstOrNull { it.asleep() }?.let { local(it.fromTime) }?.let { date to (it.hour * 60 + it.minute + 720) % 1440 }
    }.toMap()
    return SleepStatisticsData(
        asleep.filterKeys { it in range.days }.values.toList().meanOrNull()?.roundToInt(),
        percent(HealthSleepState.Awake), percent(HealthSleepState.AsleepCore),
        percent(HealthSleepState.AsleepDeep), percent(HealthSleepState.AsleepRem),
        range.buckets(asleep).map { (key, v) -> SleepTrend(key, v.average().roundToInt()) },
        range.buckets(asleepAt).map { (key, v) ->
            val minutes = v.average().roundToInt()
            AsleepTimeDistribution(key, "%02d:%02d".format((minutes / 60 + 12) % 24, minutes % 60))
        },
    )
}

/** This month's days so far against the partner; the wins count the finished days. */
fun pk(me: User, partner: User?): PKCurrentMonthData {
    val today = LocalDate.now()
    val target = ActivityTargetInfo()
    fun record(date: LocalDate): PKCurrentMonthData.Record {
        fun User.total(type: Int) = dailySum(type)[date]?.roundToInt()
        // The share of the day's move, steps and stand targets met, out of 100.
        fun User.score() = (listOf(MOVE to target.move!!, STEPS to target.step!!, STAND to target.stand!!)
            .sumOf { (type, goal) -> minOf(1.0, (total(type) ?: 0) / goal.toDouble()) } * 100 / 3).roundToInt()
        return PKCurrentMonthData.Record(
            date.number(), me.score(), me.total(MOVE), me.total(STAND), me.total(STEPS),
            partner?.score(), partner?.total(MOVE), partner?.total(STAND), partner?.total(STEPS),
        )
    }
    val past = (1 until today.dayOfMonth).map { record(today.withDayOfMonth(it)) }
    fun wins(a: (PKCurrentMonthData.Record) -> Int?, b: (PKCurrentMonthData.Record) -> Int?) =
        if (partner == null) 0 else past.count { (a(it) ?: 0) > (b(it) ?: 0) }
    return PKCurrentMonthData(wins({ it.userScore }, { it.partnerScore }), wins({ it.partnerScore }, { it.userScore }), record(today), past)
}
