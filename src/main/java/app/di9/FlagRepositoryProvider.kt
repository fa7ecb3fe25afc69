package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

/**
 * Функция возвращает Single<Boolean> с флагом из репозитория.
 */
class FlagRepositoryProvider(
  private val repository: PremiumRepository,
) : () -> Single<Boolean> {

  override fun invoke(): Single<Boolean> {
    // Passes the repository Single through unchanged, with no caching or fallback.
    return repository.isPremiumFlagSet()
  }

}
