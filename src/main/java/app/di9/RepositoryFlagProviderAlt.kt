package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

/**
 * Функция возвращает Single<Boolean> с флагом из репозитория.
 */
class RepositoryFlagProviderAlt(
  private val repository: PremiumRepository,
) : () -> Single<Boolean> {

  override fun invoke(): Single<Boolean> {
    // Passes isOnboardingShown through unchanged, errors included, with no default value.
    return repository.isOnboardingShown()
  }

}
