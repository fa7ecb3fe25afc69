package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

/**
 * Функция возвращает Single<Boolean> с флагом из репозитория.
 */
class NotificationFlagProvider(
  private val repository: PremiumRepository,
) : () -> Single<Boolean> {

  override fun invoke(): Single<Boolean> {
    // Returns isAdsDisabled as is; errors reach the caller unchanged.
    return repository.isAdsDisabled()
  }

}
