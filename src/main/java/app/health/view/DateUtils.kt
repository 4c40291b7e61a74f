/*
 * Provides shared number and date formats, each created lazily on first use. It also provides
 * Calendar extensions for week, month and year starts, a yyyyMMdd-style day number, a day
 * comparison and a time format that shortens for recent dates. DateUtils repeats them for callers
 * that name the object. Each start or end function works on a fresh copy from
 * Calendar.getInstance() set to the receiver's time, so the receiver is unchanged and the time of
 * day carries over.
 */
package app.health.view

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * At most one decimal place, with trailing zeros dropped, so 2.0 prints as 2 and 2.46 as 2.5.
 */
val decimal1Format: DecimalFormat by lazy { DecimalFormat("#.#") }

val decimal2Format: DecimalFormat by lazy { DecimalFormat("#.##") }

val dotDateTimeFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US)
}

val dashDateTimeFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
}

val shortDateTimeFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("MM-dd HH:mm", Locale.US)
}

val dotDateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy.MM.dd", Locale.US)
}

private val dashDateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyy-MM-dd", Locale.US)
}

private val compactDateFormat: SimpleDateFormat by lazy {
    SimpleDateFormat("yyyyMMdd", Locale.US)
}

/**
 * Pads to two digits, so 7 prints as 07.
 */
val twoDigitFormat: DecimalFormat by lazy { DecimalFormat("00") }

/**
 * 星期==周
 */
fun Calendar.startOfWeek(): Calendar {
    val clone = Calendar.getInstance().apply { time = this@startOfWeek.time }

    // Weeks start on Monday. Calendar numbers Sunday as 1 and Monday as 2, so adding 2 - dayOfWeek
    // steps back to Monday; for example, Wednesday (4) moves back 2 days. Sunday ends the week, so
    // it is handled apart and moves back 6.
    val dayOfWeek = clone.get(Calendar.DAY_OF_WEEK)
    if (Calendar.MONDAY == dayOfWeek) {
        return clone
    }

    if (Calendar.SUNDAY == dayOfWeek) {
        clone.add(Calendar.DAY_OF_YEAR, -6)
        return clone
    }

    clone.add(Calendar.DAY_OF_YEAR, 2 - dayOfWeek)
    return clone
}

fun Calendar.endOfWeek(): Calendar {
    val clone = Calendar.getInstance().apply { time = this@endOfWeek.time }

    val dayOfWeek = clone.get(Calendar.DAY_OF_WEEK)
    if (Calendar.SUNDAY == dayOfWeek) {
        return clone
    }

    // Saturday (7) moves forward 1 day and Monday (2) moves forward 6. The time of day is kept, so
    // the result is not the last instant of Sunday.
    clone.add(Calendar.DAY_OF_YEAR, 8 - dayOfWeek)
    return clone
}

fun Calendar.startOfMonth(): Calendar {
    val clone = Calendar.getInstance().apply { time = this@startOfMonth.time }
    clone.set(Calendar.DAY_OF_MONTH, 1)
    return clone
}

fun Calendar.startOfYear(): Calendar {
    val clone = Calendar.getInstance().apply { time = this@startOfYear.time }
    clone.set(Calendar.DAY_OF_YEAR, 1)
    return clone
}

fun Calendar.toDateNumber(): Int {
    // Calendar months are 0-based, hence the +1. For example, month index 2 and day 5 add 305 to
    // year * 10000, and the resulting numbers sort in date order.
    return this[Calendar.YEAR] * 10000 + (this[Calendar.MONTH] + 1) * 100 + this[Calendar.DAY_OF_MONTH]
}

/**
 * Returns 1, -1 or 0 by calendar day alone, comparing the year first and then the day of the year,
 * so two times within one day count as equal.
 */
fun Calendar.compareDays(targetCalendar: Calendar): Int {
    val thisYear = this[Calendar.YEAR]
    val thatYear = targetCalendar[Calendar.YEAR]
    if (thisYear > thatYear) {
        return 1
    }
    if (thisYear < thatYear) {
        return -1
    }
    val thisDay = this[Calendar.DAY_OF_YEAR]
    val thatDay = targetCalendar[Calendar.DAY_OF_YEAR]

    if (thisDay > thatDay) {
        return 1
    }
    if (thisDay < thatDay) {
        return -1
    }
    return 0
}

/**
 * A time on the same day as now prints only hour and minute, a time in the same year adds month
 * and day, and anything else adds the year. A new formatter is built on each call.
 */
fun Calendar.formatSmartTime(): String {
    val yearForSource = this[Calendar.YEAR]
    val monthForSource = this[Calendar.MONTH]
    val dayForSource = this[Calendar.DAY_OF_MONTH]

    val todayCalendar = Calendar.getInstance()
    val yearForToday = todayCalendar[Calendar.YEAR]
    val monthForToday = todayCalendar[Calendar.MONTH]
    val dayForToday = todayCalendar[Calendar.DAY_OF_MONTH]

    val sdf = if (yearForSource == yearForToday && monthForSource == monthForToday && dayForSource == dayForToday) {
        SimpleDateFormat("HH:mm", Locale.US)
    } else if (yearForSource == yearForToday) {
        SimpleDateFormat("MM-dd HH:mm", Locale.US)
    } else {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    }

    return sdf.format(this.time)
}

/** The same formats and functions, for the callers that write DateUtils.x(..). */
object DateUtils {
    val dashDateTimeFormat: SimpleDateFormat get() = app.health.view.dashDateTimeFormat
    val decimal2Format: DecimalFormat get() = app.health.view.decimal2Format

    /**
     * Renamed on the JVM so it does not clash with the getter of the dashDateTimeFormat property
     * above. decimal2FormatOf below is renamed for the same reason.
     */
    @JvmName("dashDateTimeFormatOf")
    fun getDashDateTimeFormat(): SimpleDateFormat = dashDateTimeFormat
    /**
     * These are the only way to reach the two private formats from outside this file.
     */
    fun getDashDateFormat(): SimpleDateFormat = dashDateFormat
    fun getCompactDateFormat(): SimpleDateFormat = compactDateFormat
    fun getTwoDigitFormat(): DecimalFormat = twoDigitFormat
    fun getDecimal1Format(): DecimalFormat = decimal1Format
    fun decimal1Format(): DecimalFormat = app.health.view.decimal1Format

    @JvmName("decimal2FormatOf")
    fun getDecimal2Format(): DecimalFormat = decimal2Format
    fun decimal2Format(): DecimalFormat = decimal2Format

    fun startOfWeek(calendar: Calendar): Calendar = calendar.startOfWeek()
    fun endOfWeek(calendar: Calendar): Calendar = calendar.endOfWeek()
    fun startOfMonth(calendar: Calendar): Calendar = calendar.startOfMonth()
    fun startOfYear(calendar: Calendar): Calendar = calendar.startOfYear()
    fun toDateNumber(calendar: Calendar): Int = calendar.toDateNumber()
    fun formatSmartTime(calendar: Calendar): String = calendar.formatSmartTime()
}
