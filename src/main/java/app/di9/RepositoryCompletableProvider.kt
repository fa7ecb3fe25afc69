/*
 * Adapts PremiumRepository.startTrial into a no-argument function returning its Completable.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Completable

/**
 * Возвращает Completable, полученный из репозитория.
 */
class RepositoryCompletableProvider(
  private val repository: PremiumRepository,
) : () -> Completable {

  override fun invoke(): Completable {
    // Each invoke goes straight to the repository.
    return repository.startTrial()
  }

}
