/*
 * Saves a new name and avatar for the user, then reloads the profile so the repository holds the
 * updated data.
 */
package app.di9

import app.profile.data.UserProfileRepository
import functions.TriFunction
import io.reactivex.Completable
import java.io.File

class ProfileUpdateAction(
    private val profileRepository: UserProfileRepository
) : TriFunction<String, File?, Boolean, Completable> {

    /**
     * The fetch is subscribed only after setAvatar completes, so an error there skips the reload;
     * the fetched profile is then dropped.
     */
    override fun invoke(
        name: String,
        avatar: File?,
        removePhoto: Boolean
    ): Completable =
        profileRepository
            .setAvatar(
                name = name,
                avatar = avatar,
                removePhoto = removePhoto
            )
            .andThen(profileRepository.fetchUserProfile())
            .ignoreElement()
}
