/*
 * Retrofit contract for user-profile endpoints. Reads return Single and writes Completable, and
 * each request runs only when the returned stream is subscribed.
 */
package app.network5

import app.profile3.ConfigureNotificationsRequestBody
import app.profile3.ProfileIdResponse
import app.profile3.ProfileResponse
import app.profile3.UpdateProfileRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody

interface UserApi {
    /**
     * The versioned path returns ProfileResponse, while the unversioned one below returns only
     * ProfileIdResponse.
     */
    @GET("/v1/ft_user/profile")
    fun getProfileV1(): Single<ProfileResponse>

    @GET("/user/profile")
    fun getProfile(): Single<ProfileIdResponse>

    /**
     * Multipart PUT; the caller builds the MultipartBody.Part, including its form name and media
     * type.
     */
    @PUT("/v1/ft_user/image")
    @Multipart
    fun uploadProfileImage(@Part file: MultipartBody.Part): Completable

    @POST("/v1/ft_user/configure_notifications")
    fun updateNotificationSettings(@Body notificationSettingsBody: ConfigureNotificationsRequestBody): Completable

    @PUT("/v1/ft_user")
    fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest): Completable
}
