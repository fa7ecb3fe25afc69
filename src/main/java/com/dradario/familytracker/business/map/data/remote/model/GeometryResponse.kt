/*
 * Gson-mapped object that wraps the JSON "location" field as a LocationResponse.
 */
package com.dradario.familytracker.business.map.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeometryResponse(
    @SerializedName("location")
    val location: LocationResponse
)
