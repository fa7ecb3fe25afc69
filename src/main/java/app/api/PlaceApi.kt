/*
 * Retrofit declarations to create, update and delete places; each call returns a Completable, and
 * an update sends the same request body type as a create.
 */
package app.api

import app.group2.CreatePlaceRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PlaceApi {
    @DELETE("/v1/location/place/{placeID}")
    fun deletePlace(@Path("placeID") placeId: String): Completable

    @PUT("v1/location/place/{placeID}")
    fun updatePlace(@Path("placeID") placeId: String, @Body body: CreatePlaceRequest): Completable

    @POST("/v1/location/place")
    fun createPlace(@Body body: CreatePlaceRequest): Completable
}
