/*
 * Retrofit endpoints for location check-ins; each returns a Completable that signals only success
 * or failure.
 */
package app.places.remote

import app.checkin4.CheckInRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LocationCheckinApi {

    @POST("/v1/location/checkin")
    fun checkIn(@Body request: CheckInRequest): Completable

    @GET("/v1/location/place/checkin")
    fun checkInToPlace(): Completable
}
