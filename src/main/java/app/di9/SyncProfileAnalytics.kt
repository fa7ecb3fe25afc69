package app.di9

import app.groups.data2.Profile
import app.profile.data.UserProfileRepository
import app.tracking2.UserPropertyTracker
import app.tracking2.UserTagTracker
import io.reactivex.Completable

/**
 * Функция, которая обновляет данные о пользователе в аналитических системах.
 * Функция получает ID пользователя из кэша или удаленного репозитория и устанавливает его в аналитические системы.
 */
class SyncProfileAnalytics(
  private val profileRepository: UserProfileRepository,
  private val amplitudeAnalytics: UserPropertyTracker,
  private val pushwooshAnalytics: UserTagTracker,
) : () -> Completable {

  override fun invoke(): Completable {
    // A cache failure falls back to the remote Firebase ID; if that fails too, the Completable
    // errors and no tracker is updated.
    return profileRepository.getCachedUserProfile()
        .map(Profile::userId)
        .onErrorResumeNext(profileRepository.getRemoteFirebaseId())
        .flatMapCompletable { userId ->
          Completable.fromAction {
            // If the first tracker throws, the second is not set.
            amplitudeAnalytics.setUserId(userId)
            pushwooshAnalytics.setUserId(userId)
          }
        }
  }

}
