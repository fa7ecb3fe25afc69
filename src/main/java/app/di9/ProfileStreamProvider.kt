/*
 * Exposes UserProfileRepository.observeUserProfile as a no-argument function returning that
 * Flowable of profiles.
 */
package app.di9

import app.groups.data2.Profile
import app.profile.data.UserProfileRepository
import io.reactivex.Flowable

/**
 * Функция возвращает поток профилей пользователя.
 */
class ProfileStreamProvider(
  private val profileRepository: UserProfileRepository,
) : () -> Flowable<Profile> {

  override fun invoke(): Flowable<Profile> {
    // Each invoke calls the repository again; this class keeps no stream.
    return profileRepository.observeUserProfile()
  }

}
