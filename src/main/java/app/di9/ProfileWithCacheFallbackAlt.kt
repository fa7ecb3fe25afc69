package app.di9

import app.groups.data2.Profile
import app.profile.data.UserProfileRepository
import io.reactivex.Single

/**
 * Функция возвращает профиль пользователя из репозитория,
 * а при ошибке — профиль из кэша.
 */
class ProfileWithCacheFallbackAlt(
  private val profileRepository: UserProfileRepository,
  private val getProfileFromCache: CachedProfileProvider,
) : () -> Single<Profile> {

  override fun invoke(): Single<Profile> {
    // Same fallback as ProfileWithCacheFallback, but the primary source is getUserProfileOrFetch;
    // any error switches to the cache.
    return profileRepository.getUserProfileOrFetch()
      .onErrorResumeNext(getProfileFromCache())
  }

}
