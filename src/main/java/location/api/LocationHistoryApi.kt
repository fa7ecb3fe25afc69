/*
 * Declares Retrofit endpoints that read group and user location history and report a position,
 * filling path and query parameters from the arguments; each request runs only when its result is
 * subscribed.
 */
package location.api

import io.reactivex.Completable
import io.reactivex.Single
import app.geocoding.HistoryItemResponse
import app.geocoding.LocationHistoryResponse
import app.geocoding.LocationRequest as LocationRequest2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationHistoryApi {

    @GET("/v1/location/group/{groupID}")
    fun getGroupLocations(@Path("groupID") groupId: String): Single<List<LocationHistoryResponse>>

    /**
     * Unlike getHistory, it takes no group or time range and returns one item.
     */
    @GET("/v1/location/history/geo")
    fun getUserGeoHistory(
        @Query("userID") userId: String
    ): Single<HistoryItemResponse>

    /**
     * isResultGeocoded is sent as false whenever a Kotlin caller omits it.
     */
    @GET("/v1/location/history")
    fun getHistory(
        @Query("userID") userId: String,
        @Query("groupID") groupId: String,
        @Query("historyFrom") historyFrom: Long,
        @Query("historyTo") historyTo: Long,
        @Query("geocodeResult") isResultGeocoded: Boolean = false,
    ): Single<List<HistoryItemResponse>>


    @POST("/v1/location")
    fun reportLocation(@Body location: LocationRequest2): Completable
}
