/*
 * Returns PremiumRepository.isPremiumUnlocked as a function with no arguments that yields a Single
 * Boolean.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

class ProfileProgressStateSupplier(
    private val profileProgressRepository: PremiumRepository
) : () -> Single<Boolean> {

    override fun invoke(): Single<Boolean> =
        profileProgressRepository.isPremiumUnlocked()
}
