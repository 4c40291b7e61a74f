/*
 * Holds one upload value as either a Double or an Int, with kotlinx serialization handled by
 * DataValueSerializer.
 */
package com.zenvavo.app.bean

import kotlinx.serialization.Serializable

@Serializable(with = DataValueSerializer::class)
sealed class HealthDataUploadValue {
    data class DoubleValue(val value: Double) : HealthDataUploadValue()

    data class IntValue(val value: Int) : HealthDataUploadValue()
}
