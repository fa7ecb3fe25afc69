package app.di9

import app.profile.data.UserProfileRepository
import app.groups.data2.Profile
import io.reactivex.Single

/**
 * Функция возвращает профиль пользователя из репозитория,
 * а при ошибке — профиль из кэша.
 */
class ProfileWithCacheFallback(
  private val profileRepository: UserProfileRepository,
  private val getProfileFromCache: CachedProfileProvider,
) : () -> Single<Profile> {

  override fun invoke(): Single<Profile> {
    // Any fetch error switches to the cached profile. getCachedUserProfile() is called while the
    // chain is built, but its Single is subscribed only on error.
    return profileRepository.fetchUserProfile()
      .onErrorResumeNext(getProfileFromCache())
  }

}
