package app.network

import app.geo.Location2
import app.geocoding.GeocodedAddressResponse
import app.geocoding.GeocodedLocationResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Address lookup and place autocompletion.
 */
interface PlacesApi {

    /**
     * Resolves human-readable addresses for the provided locations.
     */
    fun resolveAddresses(locations: List<Location2>): Single<List<String>>

    /**
     * Fetches the address for the provided latitude and longitude.
     */
    fun reverseGeocode(
        latitude: Double,
        longitude: Double
    ): Single<GeocodedAddressResponse>

    /**
     * Fetches the location for the provided address.
     */
    fun geocode(addressName: String): Single<GeocodedLocationResponse>

    /**
     * Fetches possible address matches for the provided text.
     */
    fun autocomplete(
        text: String,
        latitude: Double,
        longitude: Double
    ): Maybe<FindAutocompletePredictionsResponse>
}
