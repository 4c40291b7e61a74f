/*
 * Lists sleep states with Chinese display labels, flags which stages should record heart rate, and
 * maps numeric sleep-stage codes onto these states.
 */
package com.zenvavo.app.bean

enum class HealthSleepState(
    val desc: String,
    val recordHeartRate: Boolean = false,
) {
    InBed("在床上"),
    AsleepUnspecified("其他已入睡状态"),
    Awake("清醒"),
    AsleepCore("核心睡眠", true),
    AsleepDeep("深度睡眠", true),
    AsleepRem("快速眼动期", true);

    companion object {
        /**
         * Codes 1 to 5 give core, REM, deep, awake and unspecified sleep. Any other code, such as
         * 0 or 9, also yields AsleepUnspecified, so this mapping never returns InBed.
         */
        fun createInstance(sleepStage: Int): HealthSleepState {
            return when (sleepStage) {
                1 -> {
                    AsleepCore
                }
                2 -> {
                    AsleepRem
                }
                3 -> {
                    AsleepDeep
                }
                4 -> {
                    Awake
                }
                5 -> {
                    AsleepUnspecified
                }
                else -> {
                    AsleepUnspecified
                }
            }
        }
    }
}
