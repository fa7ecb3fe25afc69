/*
 * Supplies check-in candidates near the user and sends check-ins. observeNearbyPlaces pairs the
 * current-place likelihoods from PlacesRepository with the last known location. It builds
 * CheckInPlace entries, keeps those within the threshold and orders them nearest first. checkIn
 * forwards a place's name and coordinates together with a group id.
 */
package nearbyplaces

import app.checkin4.CheckInRequest
import app.checkin5.CheckInPlace
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import distance.DistanceCalculator
import app.geo.Location2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import app.location4.LocationProvider
import app.places2.PlacesRepository

class NearbyPlacesRepository(
    private val checkInPlacesDataSource: PlacesRepository,
    private val lastLocationDataSource: LocationProvider,
    private val distanceResolver: DistanceCalculator
) {

    fun observeNearbyPlaces(): Single<List<CheckInPlace>> {
        // Both sources must succeed; an error from either, or from the mapping, yields an empty
        // list instead of an error.
        return Singles.zip(
            checkInPlacesDataSource.findCurrentPlace2(),
            lastLocationDataSource.location
        ) { response, location -> response.toNearbyPlaces(location) }
            .onErrorReturnItem(emptyList())
    }

    fun checkIn(place: CheckInPlace, groupId: String): Completable {
        return checkInPlacesDataSource.checkIn(
            CheckInRequest(
                groupId = groupId,
                latitude = place.latitude,
                longitude = place.longitude,
                name = place.name
            )
        )
    }

    private fun FindCurrentPlaceResponse.toNearbyPlaces(location: Location2): List<CheckInPlace> {
        return this.placeLikelihoods
            .asSequence()
            .filter(HasCompleteDataFilter)
            .map { placeLikelihood ->
                val place = placeLikelihood.place
                // Drops the first comma-separated part, e.g. "Cafe, 1 Main St, Town" becomes "1
                // Main St, Town"; a null address or one without ", " gives an empty string.
                val address = place.formattedAddress.orEmpty()
                    .split(", ")
                    .drop(1)
                    .joinToString(", ")
                // These non-null assertions rely on HasCompleteDataFilter having already removed
                // entries missing location, id or display name.
                val latLng = place.location!!
                CheckInPlace(
                    id = place.id!!,
                    name = place.displayName!!,
                    shortAddress = address,
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    distance = distanceResolver.distanceBetween(
                        firstLat = latLng.latitude,
                        firstLng = latLng.longitude,
                        secondLat = location.lat,
                        secondLng = location.lng,
                    )
                )
            }
            .filter(IsNearbyFilter)
            .toList()
            .sortedWith(PlaceDistanceComparator)
    }

    private object IsNearbyFilter : (CheckInPlace) -> Boolean {
        override fun invoke(place: CheckInPlace): Boolean {
            // The bound is inclusive: a place exactly at the threshold counts as nearby.
            return place.distance <= NEARBY_THRESHOLD_METERS
        }
    }

    private object HasCompleteDataFilter : (PlaceLikelihood) -> Boolean {
        override fun invoke(placeLikelihood: PlaceLikelihood): Boolean {
            return placeLikelihood.place.location != null &&
                    placeLikelihood.place.id != null &&
                    placeLikelihood.place.displayName != null
        }
    }

    private object PlaceDistanceComparator : Comparator<CheckInPlace> {
        override fun compare(place1: CheckInPlace, place2: CheckInPlace): Int {
            // Ascending distance puts the nearest place first; sortedWith is stable, so equal
            // distances keep the response order.
            return compareValues(place1.distance, place2.distance)
        }
    }
}

private const val NEARBY_THRESHOLD_METERS = 500
