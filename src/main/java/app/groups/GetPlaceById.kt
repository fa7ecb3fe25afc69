package app.groups

import app.groups.data.PlaceRepository
import app.groups.model.Place
import io.reactivex.Maybe

class GetPlaceById(
    private val placeRepository: PlaceRepository
) : (String) -> Maybe<Place> {

    /**
     * Reads the stored place with this id; completes empty when no place has it.
     */
    override fun invoke(placeId: String): Maybe<Place> =
        placeRepository.observePlace(placeId)
}
