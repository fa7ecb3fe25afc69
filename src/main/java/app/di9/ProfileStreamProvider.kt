package app.di9

import app.groups.data2.Profile
import app.profile.data.UserProfileRepository
import io.reactivex.h_2

/**
 * Функция возвращает поток профилей пользователя.
 */
class ProfileStreamProvider(
  private val profileRepository: UserProfileRepository,
) : () -> h_2<Profile> {

  override fun invoke(): h_2<Profile> {
    // Returns the repository's profile stream as is, with no mapping or error handling.
    return profileRepository.observeUserProfile()
  }

}
