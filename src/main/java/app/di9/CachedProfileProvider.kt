package app.di9

import app.groups.data2.Profile
import app.profile.data.UserProfileRepository
import io.reactivex.Single

/**
 * Функция возвращает Single<Profile> с профилем пользователя из кэша.
 */
class CachedProfileProvider(
  private val profileRepository: UserProfileRepository,
) : () -> Single<Profile> {

  override fun invoke(): Single<Profile> {
    // Reads only the cached profile; this provider never triggers a remote fetch.
    return profileRepository.getCachedUserProfile()
  }

}
