/*
 * Holds activity statistics decoded by kotlinx.serialization, mapping the JSON's move, step,
 * stand, trend-list and target keys onto typed properties with different names.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the input decodes to null
 * rather than failing.
 */
@Serializable
data class ActivityBurnStatisticsData(
    @SerialName("total_move") val totalCaloriesBurned: Int? = null,
    @SerialName("avg_move") val avgCaloriesBurned: Float? = null,
    @SerialName("max_move") val maxCaloriesBurned: CaloriesBurnedValue? = null,
    @SerialName("min_move") val minCaloriesBurned: CaloriesBurnedValue? = null,
    @SerialName("total_steps") val totalSteps: Int? = null,
    @SerialName("total_stand") val totalStand: Int? = null,
    @SerialName("move_trend_list") val caloriesBurnedTrendList: List<CaloriesBurnedTrend>? = null,
    @SerialName("excercise_trend_list") val exerciseTimeTrendList: List<ExerciseTimeTrend>? = null,
    @SerialName("activity_target_info") val activityTargetInfo: ActivityTargetInfo? = null
)
