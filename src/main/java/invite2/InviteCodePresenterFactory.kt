/*
 * Caches one InviteCodePresenter so repeated requests share the same state instead of restarting
 * the feature.
 */
package invite2

import app.limits.FriendsAllowance
import app.limits.PremiumAndProfileZip
import navigation2.InviteCodeNavigationArgument

class InviteCodePresenterFactory(
    private val isAllowedToInviteFriendsUseCase: FriendsAllowance,
    private val checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
) {

    private var presenter: InviteCodePresenter? = null

    // The presenter is created once; later arguments are ignored.
    fun provide(argument: InviteCodeNavigationArgument): InviteCodePresenter {
        // Creation is lazy: the first caller's argument fixes the bootstrapped join type for the
        // cached presenter.
        if (presenter == null) {
            presenter = InviteCodePresenter(
                argument,
                isAllowedToInviteFriendsUseCase,
                checkOnlyGroupSubscriptionUseCase
            )
        }
        // Safe to force-unwrap here because the branch above has just assigned the field if it was
        // null.
        return presenter!!
    }
}
