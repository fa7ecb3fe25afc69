/*
 * Implements ProfileRepository by turning each call into one or two UserApi requests. Most writes
 * build an UpdateProfileRequest that carries only the fields they touch. updateName and
 * createProfile chain two calls with andThen, so the second request is subscribed only after the
 * first completes and is skipped if the first fails. fetchProfile maps the response to a Profile
 * and asks the colour picker for an avatar colour on each emission.
 */
package app.profile2

import app.alerts.AlertSettings
import app.avatar2.AvatarColorPicker
import app.groups.data2.Profile
import app.network5.UserApi
import app.profile3.NotificationSettingsBody
import app.profile3.UpdateProfileRequest
import app.profile3.toMember
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRepositoryImpl(
    private val profileApiService: UserApi,
    private val avatarColorProvider: AvatarColorPicker
) : ProfileRepository {

    /**
     * Always marks the request as creating a user and sets locale to the device's language code,
     * for example "en". Both updateName and createProfile build their request here.
     */
    private fun buildProfileRequest(firstName: String, deviceId: String?, uid: String?): UpdateProfileRequest {
        val currentLanguage = Locale.getDefault().language

        val isCreatingUser = true
        val firebaseId = uid

        return UpdateProfileRequest(
            name = firstName,
            deviceToken = deviceId,
            isCreatingUser = isCreatingUser,
            locale = currentLanguage,
            firebaseId = firebaseId
        )
    }

    /**
     * Sets only deviceType, to an empty string. updateName sends this request after the name
     * request completes.
     */
    private fun buildEmptyRequest(): UpdateProfileRequest {
        return UpdateProfileRequest(
            deviceType = ""
        )
    }

    /**
     * A null photo completes at once, so createProfile still succeeds without an avatar. Otherwise
     * the file goes up as the multipart form part "profile_image" under its own file name.
     */
    private fun uploadAvatar(profilePhoto: File?): Completable {
        if (profilePhoto == null) {
            return Completable.complete()
        }
        val part = MultipartBody.Part.createFormData(
            "profile_image",
            profilePhoto.name,
            profilePhoto.asRequestBody(MultipartBody.FORM)
        )
        return profileApiService.uploadProfileImage(part)
    }

    override fun fetchId(): Single<String> {
        return profileApiService.getProfile()
            .map { it.id }
    }

    override fun fetchProfile(): Single<Profile> {
        return profileApiService.getProfileV1()
            .map {
                // The picker is invoked for every fetched profile, so each fetch may get a
                // different colour.
                it.toMember(
                    color = avatarColorProvider()
                )
            }
    }

    /**
     * The request carries only the given uid as firebaseId.
     */
    override fun deleteProfile(uid: String): Completable {
        val request = UpdateProfileRequest(
            firebaseId = uid
        )
        return profileApiService.updateProfile(request)
    }

    /**
     * The name request passes null for the device token and firebase id, so only the name and the
     * fields set by buildProfileRequest are sent.
     */
    override fun updateName(name: String): Completable {
        return profileApiService.updateProfile(
            buildProfileRequest(
                firstName = name,
                deviceId = null,
                uid = null
            )
        ).andThen(profileApiService.updateProfile(buildEmptyRequest()))
    }

    override fun updateSettings(settings: AlertSettings): Completable {
        val body = NotificationSettingsBody(
            is_check_in_alert = settings.isMemberCheckedInAlertEnabled,
            is_entered_place_alert = settings.isMemberEnteredPlaceAlertEnabled,
            is_left_place_alert = settings.isMemberLeftPlaceAlertEnabled,
            is_low_battery_alert = settings.isLowBatteryAlertEnabled,
            is_sos_alert = settings.isSosAlertEnabled,
            is_new_member_alert = settings.isNewMemberJoinedAlertEnabled
        )
        return profileApiService.updateNotificationSettings(body)
    }

    override fun updateDeviceToken(deviceToken: String): Completable {
        val request = UpdateProfileRequest(
            deviceToken = deviceToken
        )
        return profileApiService.updateProfile(request)
    }

    override fun createProfile(
        name: String,
        avatar: File?,
        deviceToken: String?,
        firebaseId: String?
    ): Completable {
        // The avatar upload starts only after the profile update completes, and an update error
        // skips it.
        return profileApiService.updateProfile(
            updateProfileRequest = buildProfileRequest(
                name,
                deviceToken,
                firebaseId
            )
        ).andThen(uploadAvatar(avatar))
    }
}
