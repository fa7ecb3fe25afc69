package app.di9

import app.profile.data.PremiumRepository
import app.promo6.AnalyticsEvents
import io.reactivex.Completable

/**
 * Функция возвращает Completable который помечает флаг для пользователя после успешного завершения операции.
 */
class CompleteWithUserFlagProvider(
  private val repository: PremiumRepository,
  private val userProperties: AnalyticsEvents,
) : () -> Completable {

  override fun invoke(): Completable {
    // The flag is set only after syncUnlockState completes; on error it is never set, and the
    // error passes through.
    return repository.syncUnlockState()
        .doOnComplete { setUserFlagTrue() }
  }

  private fun setUserFlagTrue() {
    userProperties.trackOnboardingCompleted(true)
  }

}
