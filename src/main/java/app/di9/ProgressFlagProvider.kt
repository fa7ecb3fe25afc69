package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

/**
 * Функция возвращает Single<Boolean> с состоянием флага из репозитория.
 */
class ProgressFlagProvider(
  private val profileProgressRepository: PremiumRepository,
) : () -> Single<Boolean> {

  override fun invoke(): Single<Boolean> {
    // Returns isPremiumPending unchanged, including any error it emits.
    return profileProgressRepository.isPremiumPending()
  }

}
