/*
 * Maps lowercase JSON strings onto limit type constants; any string not listed here makes decoding
 * fail.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LimitTypeEntity {
    @SerialName("impressions") IMPRESSIONS,
    @SerialName("accepts") ACCEPTS,
    @SerialName("declines") DECLINES,
    @SerialName("frequency") FREQUENCY
}
