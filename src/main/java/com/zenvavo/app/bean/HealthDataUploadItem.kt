/*
 * Builds one health reading for upload from a numeric type code, a value and a time, serialized
 * under "data_type", "value" and "time". Callers use the public factories, which each pick a
 * HealthDataUploadType. The factories go through two private helpers that wrap the number as
 * IntValue or DoubleValue, so each type code is always paired with the same value shape. The value
 * field is written by DataValueSerializer instead of the default serializer.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HealthDataUploadItem(
    @SerialName("data_type")
    val dataType: Int,

    @Serializable(DataValueSerializer::class) // 指定对value字段使用特殊序列化器
    val value: HealthDataUploadValue,

    @SerialName("time")
    val time: Long
) {
    /**
     * Step and exercise-time readings take Int values; calories, SPO2 and every heart-rate variant
     * take Double.
     */
    companion object {
        /**
         * Stores the enum's type code, not the enum itself, in dataType.
         */
        private fun newIntValueInstance(
            type: HealthDataUploadType,
            value: Int,
            time: Long
        ) = HealthDataUploadItem(
            dataType = type.type,
            value = HealthDataUploadValue.IntValue(value),
            time = time
        )

         private fun newDoubleValueInstance(
            type: HealthDataUploadType,
            value: Double,
            time: Long
        ) = HealthDataUploadItem(
            dataType = type.type,
            value = HealthDataUploadValue.DoubleValue(value),
            time = time
        )

        fun newStepsInstance(
            value: Int,
            time: Long
        ) = newIntValueInstance(HealthDataUploadType.STEPS, value, time)

        fun newHeartRateInstance(
            value: Double,
            time: Long
        ) = newDoubleValueInstance(HealthDataUploadType.HEARTRATE, value, time)

        fun newSPO2Instance(
            value: Double,
            time: Long
        ) = newDoubleValueInstance(HealthDataUploadType.SPO2, value, time)

        /**
         * Calories burnt are recorded under the MOVE type code.
         */
        fun newCaloriesBurntInstance(
            value: Double,
            time: Long
        ) = newDoubleValueInstance(HealthDataUploadType.MOVE, value, time)

        fun newExerciseTimeInstance(
            value: Int,
            time: Long
        ) = newIntValueInstance(HealthDataUploadType.EXERCISE, value, time)

        fun newRestingHeartRateInstance(
            value: Double,
            time: Long
        ) = newDoubleValueInstance(HealthDataUploadType.RESTING_HEARTRATE, value, time)

        fun newWalkingHeartRateInstance(
            value: Double,
            time: Long
        ) = newDoubleValueInstance(HealthDataUploadType.WALKING_HEARTRATE, value, time)

        fun newSleepingHeartRateInstance(
            value: Double,
            time: Long
        ) = newDoubleValueInstance(HealthDataUploadType.SLEEPING_HEARTRATE, value, time)
    }
}
