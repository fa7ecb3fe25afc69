/*
 * Exposes PremiumRepository.completeOnboarding as a function that returns a Completable.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Completable

class ProfileProgressResetAction(
    private val repository: PremiumRepository
) : () -> Completable {

    override fun invoke(): Completable = repository.completeOnboarding()
}
