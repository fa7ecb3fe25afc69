package com.dradario.familytracker.business.map.data.remote.model

import androidx.annotation.Keep
import json.JsonKey

/**
 * Kept through code shrinking so the JSON "location" key still maps to this property.
 */
@Keep
data class GeometryResponse(
    @JsonKey("location")
    val location: LocationResponse
)
