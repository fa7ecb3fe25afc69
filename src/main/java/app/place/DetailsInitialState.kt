/*
 * Starting values for the place details screen; defaults describe a new place with no id or
 * location, OTHER type and radius 100.
 */
package app.place

import app.groups.model.PlaceType
import com.google.android.gms.maps.model.LatLng

data class DetailsInitialState(
    val id: String? = null,
    val placeName: String? = null,
    val placeType: PlaceType = PlaceType.OTHER,
    val placeAddress: String? = null,
    val placeRadius: Float = 100f,
    val latLng: LatLng? = null,
    val existedPlace: Boolean = false
)
