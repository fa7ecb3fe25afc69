/*
 * Implements PlacesApi by turning coordinates and address text into GeocodingApi requests and, for
 * autocompletion, into Places SDK requests. Every geocoding request carries the device's default
 * language, and single lookups pass the response through a mapper object before the caller sees
 * it. Autocompletion biases its query to one point, reuses this instance's session token, and
 * emits predictions only once GeocodingApi.predictPlace has also finished.
 */
package app.network

import app.geo.Location2
import app.geocoding.GeocodedAddressResponse
import app.geocoding.GeocodedLocationResponse
import app.geocoding.GeocondingRequest as GeocodingRequest
import app.geocoding.ReverseGeocodingRequest
import app.response.ResponseMapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Maybes
import location.api.GeocodingApi
import java.util.Locale

class PlacesSearchClient(
    private val api: GeocodingApi,
    private val placesClient: PlacesClient
) : PlacesApi {

    /**
     * Session token shared by all autocomplete requests of this client.
     */
    private val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Builds one ReverseGeocodingRequest per location in list order and sends them all in a single
     * fetchReverseGeocodeHistory call; an empty list is sent as an empty batch.
     */
    override fun resolveAddresses(locations: List<Location2>): Single<List<String>> {
        // Read on every call, so a locale change applies to the next request.
        val language = Locale.getDefault().language

        return locations.map {
            ReverseGeocodingRequest(it.lat, it.lng, language)
        }.let {
            api.fetchReverseGeocodeHistory(it)
        }
    }

    override fun reverseGeocode(
        latitude: Double,
        longitude: Double
    ): Single<GeocodedAddressResponse> {
        val language = Locale.getDefault().language

        // flatMap replaces the API's Single with whatever ReverseGeocodeMapper returns for the
        // response.
        return api.reverseGeocode(ReverseGeocodingRequest(latitude, longitude, language))
            .flatMap(ReverseGeocodeMapper)
    }

    override fun geocode(addressName: String): Single<GeocodedLocationResponse> {
        val language = Locale.getDefault().language

        return api.geocode(GeocodingRequest(addressName, language))
            .flatMap(GeocodeMapper)
    }

    /**
     * If the SDK branch completes empty, the zip completes empty; first(true) makes the second
     * branch emit true even when it ends with no items, and an error from either branch fails the
     * whole Maybe.
     */
    override fun autocomplete(
        text: String,
        latitude: Double,
        longitude: Double
    ): Maybe<FindAutocompletePredictionsResponse> {
        // Both corners of the bias rectangle are this one point, so the bias area is zero-sized.
        val location = LatLng(latitude, longitude)

        val request = FindAutocompletePredictionsRequest.builder()
            .setTypesFilter(listOf(PlaceTypes.ADDRESS))
            .setSessionToken(sessionToken)
            .setQuery(text)
            .setLocationBias(RectangularBounds.newInstance(location, location))
            .build()

        // The predictions are emitted together with the api's result, which itself is dropped.
        return Maybes.zip(
            Maybe.create<FindAutocompletePredictionsResponse> { emitter ->
                AutocompleteListener.bind(emitter, placesClient.findAutocompletePredictions(request))
            },

            api.predictPlace()
                .toObservable<Boolean>()
                .first(true)
                .toMaybe(),

            { predictions, _ -> predictions }
        )
    }

    /**
     * Stateless function objects handed to flatMap; each forwards the response to
     * ResponseMapper.toSingle.
     */
    private object ReverseGeocodeMapper :
        (GeocodedAddressResponse) -> SingleSource<out GeocodedAddressResponse> {
        override fun invoke(it: GeocodedAddressResponse) = ResponseMapper.toSingle(it)
    }

    private object GeocodeMapper :
        (GeocodedLocationResponse) -> SingleSource<out GeocodedLocationResponse> {
        override fun invoke(it: GeocodedLocationResponse) = ResponseMapper.toSingle(it)
    }
}
