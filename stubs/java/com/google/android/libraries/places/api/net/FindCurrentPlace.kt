// Small stand-in for PlacesClient.findCurrentPlace, which Places 6.x dropped, and for the place database that the
// PlacesClient stand-in's address autocompletion answers from, written from the app's callers.
package com.google.android.libraries.places.api.net

import android.app.AppGlobals
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.model.RectangularBounds

/**
 * As Google's service does, the lookup takes the device's last fused location (the Play services location stand-in,
 * which reads Android's LocationManager) and answers the places of [NearbyPlacesDirectory] around it, the nearest
 * most likely; places more than [NearbyPlacesDirectory.REACH_METERS] away are not candidates. Without a location
 * permission or a known location it fails, as the service does.
 */
fun PlacesClient.findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> =
    LocationServices.getFusedLocationProviderClient(AppGlobals.getInitialApplication()).lastLocation
        .onSuccessTask { device ->
            if (device == null) Tasks.forException(IllegalStateException("The device's location is not known"))
            else Tasks.forResult(FindCurrentPlaceResponse(NearbyPlacesDirectory.around(device)))
        }

/**
 * The places that Google's place database would know (a run adds them with [add]); the current-place lookup
 * reads them, and as the client that Places.createClient gives it answers address autocompletion.
 */
object NearbyPlacesDirectory : PlacesClient {
    const val REACH_METERS = 1000.0

    private val places = mutableListOf<com.google.android.libraries.places.api.model.Place>()

    @Synchronized
    fun add(place: com.google.android.libraries.places.api.model.Place) {
        places.add(place)
    }

    @Synchronized
    fun clear() = places.clear()

    /** The places whose address holds [text] (case ignored). */
    @Synchronized
    fun withAddress(text: String): List<com.google.android.libraries.places.api.model.Place> =
        places.filter { it.formattedAddress?.contains(text.trim(), ignoreCase = true) == true }

    /**
     * One address prediction per place whose address holds the query, the nearest to the centre of the
     * rectangular location bias first; the primary text is the address up to its first comma.
     */
    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val bias = request.locationBias as? RectangularBounds
        val distance = FloatArray(1)
        val matches = withAddress(request.query).sortedBy { place ->
            val to = place.location ?: return@sortedBy Float.MAX_VALUE
            if (bias == null) return@sortedBy 0f
            Location.distanceBetween((bias.southwest.latitude + bias.northeast.latitude) / 2,
                (bias.southwest.longitude + bias.northeast.longitude) / 2, to.latitude, to.longitude, distance)
            distance[0]
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(matches.map { place ->
            val address = place.formattedAddress!!
            AutocompletePrediction.builder(place.id ?: address)
                .setFullText(address)
                .setPrimaryText(address.substringBefore(','))
                .setSecondaryText(address.substringAfter(',', "").trim())
                .build()
        }))
    }

    @Synchronized
    internal fun around(device: Location): List<PlaceLikelihood> = places.mapNotNull { place ->
        val latLng = place.location ?: return@mapNotNull null
        val distance = FloatArray(1)
        Location.distanceBetween(device.latitude, device.longitude, latLng.latitude, latLng.longitude, distance)
        if (distance[0] > REACH_METERS) null else PlaceLikelihood(place, 1.0 - distance[0] / REACH_METERS)
    }
}
