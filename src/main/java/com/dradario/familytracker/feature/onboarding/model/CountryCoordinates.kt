package com.dradario.familytracker.feature.onboarding.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * A country's centre, read by Gson from the "country_coordinates.json" asset (keyed by ISO code);
 * the map moves there when the country is picked.
 */
data class CountryCoordinates(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) {
    val latLng: LatLng
        get() = LatLng(latitude, longitude)
}
