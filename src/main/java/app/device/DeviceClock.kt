package app.device

import java.util.Calendar

object DeviceClock {
    /** The device's current time moved by the given number of days, in milliseconds. */
    fun shiftedMillis(days: Int): Long =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.timeInMillis
}
