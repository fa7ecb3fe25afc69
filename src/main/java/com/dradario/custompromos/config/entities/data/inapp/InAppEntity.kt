/*
 * Deserializes an in-app product entry, mapping the snake_case JSON keys product_id and
 * product_type.
 */
package com.dradario.custompromos.config.entities.data.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InAppEntity(
    @SerialName("product_id") val productId: String,
    @SerialName("product_type") val productType: String
)
