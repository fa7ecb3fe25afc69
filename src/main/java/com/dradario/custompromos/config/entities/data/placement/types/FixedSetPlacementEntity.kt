/*
 * A fixed-set placement that maps its shared and event fields onto the key constants from both
 * base classes and adds a required list of event numbers under its own key.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.BasePlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FixedSetPlacementEntity(
    @SerialName(BasePlacementEntity.JSON_KEY_ID)
    override val id: String,
    @SerialName(BasePlacementEntity.JSON_KEY_NAME)
    override val name: String,
    @SerialName(BasePlacementEntity.JSON_KEY_SLUG)
    override val slug: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_NAME)
    override val eventName: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_PARAMS)
    override val eventParams: Map<String, String>? = null,
    @SerialName(JSON_KEY_EVENT_NUMBERS)
    val eventNumbers: List<Int>
) : PlacementEntity() {
    companion object {
        const val JSON_KEY_EVENT_NUMBERS = "event_numbers"
    }

    /**
     * The type is a getter with no backing field, so kotlinx.serialization skips it; every
     * instance reports FIXED_SET.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.FIXED_SET
}
