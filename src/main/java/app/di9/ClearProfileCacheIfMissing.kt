/*
 * Makes sure a user profile exists in the repository before the caller continues, as a function
 * returning a Completable.
 */
package app.di9

import app.profile.data.UserProfileRepository
import io.reactivex.Completable

class ClearProfileCacheIfMissing(
    private val profileRepository: UserProfileRepository
) : () -> Completable {

    // Fetches the profile only when nothing is cached yet
    override fun invoke(): Completable =
        profileRepository
            .observeIsPremium()
            .flatMapCompletable { hasInCache: Boolean ->
                if (hasInCache) {
                    // When observeIsPremium emits true, nothing is fetched and this completes at
                    // once.
                    Completable.complete()
                }
                else {
                    // Otherwise the fetched profile is dropped, so the caller sees only success or
                    // the fetch error.
                    profileRepository
                        .fetchUserProfile()
                        .ignoreElement()
                }
            }
}
