package app.geocoding

import com.dradario.familytracker.business.map.data.remote.model.GeometryResponse
import f00.JsonKey

/**
 * Only the geometry of each geocoding result is read, and it has no default.
 */
data class AddressLocationResponse(
    @JsonKey("geometry") val geometry: GeometryResponse
)
