/*
 * Uploads a new profile with a fresh push token, clears a cache, then reloads the profile, as one
 * Completable.
 */
package app.di9

import app.profile.data.CompletableProvider
import app.profile.data.UserProfileRepository
import io.reactivex.Completable
import java.io.File

class ProfileUpdateWithToken(
    private val profileRepository: UserProfileRepository,
    private val cacheCleaner: CompletableProvider,
    private val createPushNotificationsToken: PushNotificationsTokenSupplier
) : (String, File?) -> Completable {

    /**
     * The token is requested first and each later step starts only after the previous one
     * completes, so any error stops the chain; the cleaner's Completable and fetchUserProfile are
     * obtained when the token arrives but run in order.
     */
    override fun invoke(
        name: String,
        avatar: File?
    ): Completable =
        createPushNotificationsToken()
            .flatMapCompletable { deviceToken ->
                profileRepository
                    .uploadProfile(
                        name = name,
                        avatar = avatar,
                        deviceToken = deviceToken
                    )
                    .andThen(cacheCleaner.getCompletable())
                    .andThen(profileRepository.fetchUserProfile())
                    .ignoreElement()
            }
}
