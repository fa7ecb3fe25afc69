/*
 * Gson-mapped coordinate pair that reads the JSON "lat" and "lng" values into latitude and
 * longitude doubles.
 */
package com.dradario.familytracker.business.map.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocationResponse(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
)
