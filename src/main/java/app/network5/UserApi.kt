package app.network5

import app.profile3.NotificationSettingsBody
import app.profile3.ProfileIdResponse
import app.profile3.ProfileResponse
import app.profile3.UpdateProfileRequest
import e90.a_2
import e90.f_2
import e90.l_2
import e90.o_2
import e90.p_2
import e90.q_2
import io.reactivex.Completable
import io.reactivex.w_2
import okhttp3.MultipartBody

/**
 * Two profile reads hit different paths and return different types; only the v1 path returns
 * ProfileResponse.
 */
interface UserApi {
    @f_2("/v1/ft_user/profile")
    fun getProfileV1(): w_2<ProfileResponse>

    @f_2("/user/profile")
    fun getProfile(): w_2<ProfileIdResponse>

    /**
     * Sends the image as one multipart part; the write calls below return Completable, so they
     * yield no value.
     */
    @p_2("/v1/ft_user/image")
    @l_2
    fun uploadProfileImage(@q_2 file: MultipartBody.Part): Completable

    @o_2("/v1/ft_user/configure_notifications")
    fun updateNotificationSettings(@a_2 notificationSettingsBody: NotificationSettingsBody): Completable

    @p_2("/v1/ft_user")
    fun updateProfile(@a_2 updateProfileRequest: UpdateProfileRequest): Completable
}
