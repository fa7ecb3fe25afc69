/*
 * Retrofit declarations for place-crossing actions, the low-battery push, SOS and driving-mode
 * requests. Each returns a Completable, so callers learn only whether the call succeeded or
 * failed, never a response body. The nested enum pairs each alert kind with its wire string.
 */
package app.driving

import app.push.notifications.LowBatteryPushRequest
import app.push.notifications.NotifyBorderCrossedRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DrivingApi {

    /**
     * Both placeID and action are substituted into the path, and the body carries the crossing
     * details.
     */
    @POST("/v1/location/place/{placeID}/{action}")
    fun postPlaceAction(
        @Path("placeID") placeId: String,
        @Path("action") action: String,
        @Body body: NotifyBorderCrossedRequest,
    ): Completable

    @POST("/v1/ft_user/batteryPush")
    fun postBatteryPush(@Body body: LowBatteryPushRequest): Completable

    @GET("/v1/ft_user/sos")
    fun getSos(): Completable

    @GET("/v1/ft_user/driving_mode/{pushType}")
    fun getDrivingMode(@Path("pushType") pushType: String): Completable

    enum class DrivingAlertType(private val value: String) {
        SPEEDING("speeding"),
        HARD_BREAKING("hard_breaking"),
        PHONE_USAGE("unsafe_phone_usage");

        fun getValue(): String = value
    }

}
