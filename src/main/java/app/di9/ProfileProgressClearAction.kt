/*
 * Exposes PremiumRepository.resetOnboarding as a function with no arguments that returns a
 * Completable.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Completable

class ProfileProgressClearAction(
    private val profileProgressRepository: PremiumRepository
) : () -> Completable {

    override fun invoke(): Completable =
        profileProgressRepository.resetOnboarding()
}
