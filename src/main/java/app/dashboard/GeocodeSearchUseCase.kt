/*
 * Wraps the autocomplete repository as a three-argument function that searches places near a
 * coordinate and keeps only results that carry a full address.
 */
package app.dashboard

import app.belrirel.PlaceAddress
import app.location2.PlacesAutocompleteRepository
import functions.TriFunction
import io.reactivex.Single

class GeocodeSearchUseCase(
    private val repository: PlacesAutocompleteRepository
) : TriFunction<String, Double, Double, Single<List<PlaceAddress>>> {
  override fun invoke(text: String, latitude: Double, longitude: Double): Single<List<PlaceAddress>> {
    return repository.autocomplete(text, latitude, longitude)
        .map { places ->
          places.filter {
            // Null and empty addresses are both dropped, so the list can come back empty even when
            // the repository found places.
            !it.fullAddress.isNullOrEmpty()
          }
        }
  }
}
