package com.dradario.familytracker.business.map.data.remote.model

import androidx.annotation.Keep
import json.JsonKey

/**
 * Kept through code shrinking; the JSON keys are the short "lat" and "lng", not the property
 * names.
 */
@Keep
data class LocationResponse(
    @JsonKey("lat")
    val latitude: Double,
    @JsonKey("lng")
    val longitude: Double
)
