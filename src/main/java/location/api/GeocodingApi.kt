/*
 * Declares geocoding endpoints as a Retrofit interface whose Single and Completable results send
 * nothing until subscribed; the leading slash makes each path resolve from the base URL's host
 * root.
 */
package location.api

import io.reactivex.Completable
import io.reactivex.Single
import app.geocoding.GeocodedAddressResponse
import app.geocoding.GeocodedLocationResponse
import app.geocoding.GeocondingRequest as GeocodingRequest
import app.geocoding.ReverseGeocodingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GeocodingApi {

    /**
     * Takes a whole list of reverse-geocoding requests in one body and returns plain strings.
     */
    @POST("/v1/location/reverseGeocoding/history")
    fun fetchReverseGeocodeHistory(@Body requst: List<ReverseGeocodingRequest>): Single<List<String>>

    @POST("/v1/location/reverseGeocoding")
    fun reverseGeocode(@Body request: ReverseGeocodingRequest): Single<GeocodedAddressResponse>

    @POST("/v1/location/geocoding")
    fun geocode(@Body request: GeocodingRequest): Single<GeocodedLocationResponse>

    @GET("/v1/location/place/predict")
    fun predictPlace(): Completable
}
