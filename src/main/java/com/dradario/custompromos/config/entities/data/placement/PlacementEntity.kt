/*
 * Adds a placement type, an event name and optional event parameters to the shared fields;
 * encoding and decoding of this abstract type go through PlacementEntitySerializer.
 */
package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable
import serializers.PlacementEntitySerializer

@Serializable(with = PlacementEntitySerializer::class)
abstract class PlacementEntity : BasePlacementEntity() {
    abstract val type: PlacementTypeEntity
    abstract val eventName: String
    abstract val eventParams: Map<String, String>?

    companion object {
        const val JSON_KEY_EVENT_NAME = "event_name"
        const val JSON_KEY_EVENT_PARAMS = "event_params"
    }
}
