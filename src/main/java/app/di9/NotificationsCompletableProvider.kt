/*
 * Adapts GroupSettingsRepository.resetToDefault into a no-argument function returning its
 * Completable.
 */
package app.di9

import app.profile.data.GroupSettingsRepository
import io.reactivex.Completable

/**
 * Функция возвращает Completable, полученный из [GroupSettingsRepository].
 */
class NotificationsCompletableProvider(
  private val profileNotificationsRepository: GroupSettingsRepository,
) : () -> Completable {

  override fun invoke(): Completable {
    // Nothing is cached here; each invoke asks the repository again for its Completable.
    return profileNotificationsRepository.resetToDefault()
  }

}
