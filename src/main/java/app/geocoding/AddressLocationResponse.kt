/*
 * Wraps the geometry object of one result in a geocoding location reply, read from the JSON
 * "geometry" key.
 */
package app.geocoding

import com.dradario.familytracker.business.map.data.remote.model.GeometryResponse
import com.google.gson.annotations.SerializedName

data class AddressLocationResponse(
    @SerializedName("geometry") val geometry: GeometryResponse
)
