/*
 * Returns PremiumRepository.isSubscribed as a function that yields a Single Boolean.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Single

class ProfileProgressFlagSupplier(
    private val repository: PremiumRepository
) : () -> Single<Boolean> {

    override fun invoke(): Single<Boolean> = repository.isSubscribed()
}
