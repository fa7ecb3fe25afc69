/*
 * Contract for finding the current place as one response and for sending a check-in request as a
 * Completable.
 */
package app.places2

import app.checkin4.CheckInRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PlacesRepository {
    fun findCurrentPlace2(): Single<FindCurrentPlaceResponse>

    fun checkIn(checkInRequest: CheckInRequest): Completable
}
