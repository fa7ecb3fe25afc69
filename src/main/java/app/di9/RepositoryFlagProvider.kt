package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

/**
 * Функция, возвращающая Single<Boolean> с флагом из репозитория.
 */
class RepositoryFlagProvider(
  private val repository: PremiumRepository,
) : () -> Single<Boolean> {

  override fun invoke(): Single<Boolean> {
    // Passes isTrialActive through unchanged, including any error it emits.
    return repository.isTrialActive()
  }

}
