package app.device

object DeviceTimeHelper {
    /** Whether two sample times (milliseconds) are the same instant. */
    fun isSameTime(first: Long, second: Long): Boolean = first == second
}
