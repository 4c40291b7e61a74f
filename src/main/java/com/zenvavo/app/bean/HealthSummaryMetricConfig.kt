/*
 * Builds preset bar configurations for sleep, heart-rate and activity-burn metrics, each pairing
 * labelled, styled segments and their predicates with the boundary captions under the bar and two
 * unit strings. The six parameterless factories use fixed thresholds. The three activity-burn
 * factories take a reference value and derive their thresholds from it, and their lambdas capture
 * that value. Every factory lists segments from low to high, and rangeDescList holds one caption
 * per segment giving that segment's lower bound, starting at "0".
 */
package com.zenvavo.app.bean

/**
 * Segment order and rangeDescList order match index for index, so adding a segment needs a
 * matching caption. unit and descUnit are equal in every preset except the activity-burn ones.
 */
data class HealthSummaryMetricConfig(val progressSegmentConfigList: List<HealthSummaryMetric.ProgressSegmentConfig>,val rangeDescList:List<String>,val unit:String, val descUnit:String){
    /**
     * Every factory builds a fresh config on each call, and none caches its result.
     */
    companion object{
        /**
         * The cut points 3 and 5 leave no gap, because both fall in the middle inclusive range. So
         * 2.9 lands in the first segment and 5.0 in the second. A NaN value satisfies none of the
         * predicates.
         */
        fun createAverageAwakeTimePercentageInstance(): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("活力",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it < 3 },
                    HealthSummaryMetric.ProgressSegmentConfig("正常",HealthSummaryMetric.ProgressSegmentStyle.PURPLE) { it in 3f..5f },
                    HealthSummaryMetric.ProgressSegmentConfig("易醒",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it > 5 }
                ),
                rangeDescList = listOf("0", "3%", "5%"), unit = "%", descUnit = "%"
            )
        }

        /**
         * Four segments split at 13, 20 and 25, and the second one stops just below 20. So 20
         * lands in the third segment, and 25 does too because that range is inclusive. The same
         * label and RED style appear at both ends, marking a value that is too low and one that is
         * too high alike.
         */
        fun createAverageDeepSleepPercentageInstance(): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("失衡",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it < 13 },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",HealthSummaryMetric.ProgressSegmentStyle.PURPLE) { it >= 13 && it < 20 },
                    HealthSummaryMetric.ProgressSegmentConfig("活力",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it in 20f..25f },
                    HealthSummaryMetric.ProgressSegmentConfig("失衡",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it > 25 }
                ),
                rangeDescList = listOf("0", "13%", "20%","25%"), unit = "%", descUnit = "%"
            )
        }

        /**
         * This has the same three-band shape as the awake preset, with inclusive bounds at 50 and
         * 65. A value of 65 falls in the middle band and 65.1 in the last.
         */
        fun createAverageLightSleepPercentageInstance(): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("活力",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it < 50 },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",HealthSummaryMetric.ProgressSegmentStyle.PURPLE) { it in 50f..65f },
                    HealthSummaryMetric.ProgressSegmentConfig("易醒",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it > 65 }
                ),
                rangeDescList = listOf("0", "50%", "65%"), unit = "%", descUnit = "%"
            )
        }

        /**
         * Four bands split at 50, 80 and 100 bpm. A value of 80 falls in the third band because
         * the second stops below 80. A value of 100 stays in the third band because its range is
         * inclusive.
         */
        fun createAverageRestingHeartRateInstance(): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("注意",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it < 50 },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",HealthSummaryMetric.ProgressSegmentStyle.GREEN) { it >= 50 && it < 80 },
                    HealthSummaryMetric.ProgressSegmentConfig("标准",
                        HealthSummaryMetric.ProgressSegmentStyle.PURPLE
                    ) { it in 80f..100f },
                    HealthSummaryMetric.ProgressSegmentConfig("注意",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it > 100 }
                ),
                rangeDescList = listOf("0", "50", "80","100"), unit = "bpm", descUnit = "bpm"
            )
        }

        /**
         * This mirrors the resting-heart-rate layout with lower cut points at 40 and 60, and it
         * shares that preset's upper limit of 100.
         */
        fun createAverageSleepingHeartRateInstance(): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("注意",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it < 40 },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",HealthSummaryMetric.ProgressSegmentStyle.GREEN) { it >= 40 && it < 60 },
                    HealthSummaryMetric.ProgressSegmentConfig("标准",
                        HealthSummaryMetric.ProgressSegmentStyle.PURPLE
                    ) { it in 60f..100f },
                    HealthSummaryMetric.ProgressSegmentConfig("注意",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it > 100 }
                ),
                rangeDescList = listOf("0", "40", "60","100"), unit = "bpm", descUnit = "bpm"
            )
        }

        /**
         * Unlike the other heart-rate presets, low values here are GREEN and only the top band is
         * RED. Both 95 and 133 belong to the middle band.
         */
        fun createAverageWalkingHeartRateInstance(): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("优秀",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it < 95 },
                    HealthSummaryMetric.ProgressSegmentConfig("偏高",
                        HealthSummaryMetric.ProgressSegmentStyle.PURPLE
                    ) { it in 95f..133f },
                    HealthSummaryMetric.ProgressSegmentConfig("过高",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it > 133 }
                ),
                rangeDescList = listOf("0", "95", "133"), unit = "bpm", descUnit = "bpm"
            )
        }

        /**
         * The cut points come from value. With value = 500 the bands are below 300, 300 to 500
         * inclusive, and above 500, with captions "0", "300" and "500". Captions are cut down by
         * toInt, so value = 333 gives a boundary of 199.8 but the caption "199". With value = 0
         * every caption is "0" and any positive input lands in the last band.
         */
        fun createDailyAverageActivityBurnInstance(value: Float): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("偏低",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it < value * 0.6f },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",
                        HealthSummaryMetric.ProgressSegmentStyle.PURPLE
                    ) { it >= value * 0.6f && it <= value },
                    HealthSummaryMetric.ProgressSegmentConfig("优秀",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it > value }
                ),
                rangeDescList = listOf("0", (value * 0.6f).toInt().toString(), value.toInt().toString()),
                unit = "卡路里", descUnit = "Kcal"
            )
        }
        /**
         * The bands start at value and at 1.5 times value. For example, value = 400 gives below
         * 400, 400 to 600 inclusive, and above 600, with captions "0", "400" and "600".
         */
        fun createHighestActivityBurnDayInstance(value: Float): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("偏低",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it < value },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",
                        HealthSummaryMetric.ProgressSegmentStyle.PURPLE
                    ) { it >= value && it <= value * 1.5f },
                    HealthSummaryMetric.ProgressSegmentConfig("优秀",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it > value * 1.5f }
                ),
                rangeDescList = listOf("0", (value).toInt().toString(), (value * 1.5f).toInt().toString()),
                unit = "卡路里", descUnit = "Kcal"
            )
        }
        /**
         * The bands start at 0.4 and 0.8 times value, so value = 1000 yields below 400, 400 to 800
         * inclusive, and above 800. As in the other burn presets, the predicates compare against
         * the exact products while the captions are truncated by toInt.
         */
        fun createLowestActivityBurnDayInstance(value: Float): HealthSummaryMetricConfig {
            return HealthSummaryMetricConfig(
                progressSegmentConfigList = listOf(
                    HealthSummaryMetric.ProgressSegmentConfig("偏低",
                        HealthSummaryMetric.ProgressSegmentStyle.RED
                    ) { it < value * 0.4f },
                    HealthSummaryMetric.ProgressSegmentConfig("健康",
                        HealthSummaryMetric.ProgressSegmentStyle.PURPLE
                    ) { it >= value * 0.4f && it <= value * 0.8f },
                    HealthSummaryMetric.ProgressSegmentConfig("优秀",
                        HealthSummaryMetric.ProgressSegmentStyle.GREEN
                    ) { it > value * 0.8f }
                ),
                rangeDescList = listOf("0", (value * 0.4f).toInt().toString(), (value * 0.8f).toInt().toString()),
                unit = "卡路里", descUnit = "Kcal"
            )
        }
    }
}
