/*
 * Passes the given flag to PremiumRepository.setHidden and returns that call's Completable, as a
 * Boolean-taking function.
 */
package app.di9

import app.profile.data.PremiumRepository
import io.reactivex.Completable

class ProfileProgressHideAction(
    private val profileProgressRepository: PremiumRepository
) : (Boolean) -> Completable {

    override fun invoke(shouldHide: Boolean): Completable =
        profileProgressRepository.setHidden(shouldHide)
}
