/*
 * Serializable placement record for the repeated type, decoded from JSON with snake_case keys
 * mapped onto camelCase properties. If event_params is missing from the input, it decodes to the
 * null default.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RepeatedPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName("event_name")
    override val eventName: String,
    @SerialName("event_params")
    override val eventParams: Map<String, String>? = null,
    @SerialName(JSON_KEY_STARTING_FROM)
    val startingFrom: Int,
    @SerialName(JSON_KEY_REPEAT_EVERY)
    val repeatEvery: Int
) : PlacementEntity() {

    /**
     * The type comes from the class rather than from JSON, so every instance reports REPEATED.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.REPEATED

    companion object {
        const val JSON_KEY_STARTING_FROM = "starting_from"
        const val JSON_KEY_REPEAT_EVERY = "repeat_every"
    }

}
