/*
 * Passes the given flag to PremiumRepository.setShouldCheck and returns its Completable, as a
 * Boolean-taking function.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Completable

class ProfileProgressSetAction(
    private val repository: PremiumRepository
) : (Boolean) -> Completable {

    override fun invoke(shouldCheck: Boolean): Completable = repository.setShouldCheck(shouldCheck)
}
