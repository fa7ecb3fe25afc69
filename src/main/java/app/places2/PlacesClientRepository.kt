/*
 * Finds the device's current place through the Places SDK, asking only for id, display name,
 * location and address, then calls the check-in API before passing the response on; direct
 * check-ins go to the same API.
 */
package app.places2

import app.checkin4.CheckInRequest
import app.places.remote.LocationCheckinApi
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.findCurrentPlace
import io.reactivex.Completable
import io.reactivex.Single

class PlacesClientRepository(
    private val placesClient: PlacesClient,
    private val api: LocationCheckinApi
) : PlacesRepository {

    private val placeFields: List<Place.Field> = listOf(
        Place.Field.ID,
        Place.Field.DISPLAY_NAME,
        Place.Field.LOCATION,
        Place.Field.FORMATTED_ADDRESS
    )

    override fun findCurrentPlace2(): Single<FindCurrentPlaceResponse> =
        FindCurrentPlaceRequest.newInstance(placeFields)
            .let { request -> Single.create<FindCurrentPlaceResponse> { EmitterTaskListener.attach(it, placesClient.findCurrentPlace(request)) } }
            .flatMap { api.checkInToPlace().onErrorComplete().toSingleDefault(it) }

    override fun checkIn(checkInRequest: CheckInRequest): Completable =
        api.checkIn(checkInRequest)
}
