package app.groups

import app.groups.data.PlaceRepository
import app.groups.model.Place
import io.reactivex.Maybe

/**
 * The stored place with the given id; completes empty when there is none.
 */
class GetPlaceById(
    private val placeRepository: PlaceRepository
) : (String) -> Maybe<Place> {

    override fun invoke(placeId: String): Maybe<Place> =
        placeRepository.observePlace(placeId)
}
