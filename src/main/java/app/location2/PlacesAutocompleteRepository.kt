/*
 * Fetches place predictions for typed text near a coordinate and maps each one to a PlaceAddress.
 */
package app.location2

import app.belrirel.PlaceAddress
import app.network.PlacesApi
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.Single

class PlacesAutocompleteRepository(
    private val remote: PlacesApi,
) {

    fun autocomplete(text: String, latitude: Double, longitude: Double): Single<List<PlaceAddress>> {
        return remote.autocomplete(text, latitude, longitude)
            .map(AutocompleteMapper)
            .toSingle(emptyList())
    }

    object AutocompleteMapper : (FindAutocompletePredictionsResponse) -> List<PlaceAddress> {
        override operator fun invoke(response: FindAutocompletePredictionsResponse): List<PlaceAddress> {
            // Passing null as the style returns plain text without match highlighting. Primary
            // text becomes street, secondary text becomes city, and full text becomes fullAddress.
            return response.autocompletePredictions.map {
                PlaceAddress(
                    street = it.getPrimaryText(null).toString(),
                    city = it.getSecondaryText(null).toString(),
                    fullAddress = it.getFullText(null).toString()
                )
            }
        }
    }

}
