package location.api

import io.reactivex.Completable
import io.reactivex.w_2
import app.geocoding.GeocodedAddressResponse
import app.geocoding.GeocodedLocationResponse
import app.geocoding.GeocodingRequest
import app.geocoding.ReverseGeocodingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Leading "/" makes Retrofit resolve each path from the host root, dropping any base URL path.
 */
interface GeocodingApi {

    @POST("/v1/location/reverseGeocoding/history")
    fun fetchReverseGeocodeHistory(@Body requst: List<ReverseGeocodingRequest>): w_2<List<String>>

    @POST("/v1/location/reverseGeocoding")
    fun reverseGeocode(@Body request: ReverseGeocodingRequest): w_2<GeocodedAddressResponse>

    @POST("/v1/location/geocoding")
    fun geocode(@Body request: GeocodingRequest): w_2<GeocodedLocationResponse>

    /**
     * Only success or failure reaches the caller.
     */
    @GET("/v1/location/place/predict")
    fun predictPlace(): Completable
}
