/*
 * Deserializes a full limit definition, adding a LimitTypeEntity, an integer value and a reset
 * flag read from reset_on_update.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LimitEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    val type: LimitTypeEntity,
    val value: Int,
    @SerialName("reset_on_update") val resetOnAppUpdate: Boolean
) : BaseLimitEntity()
