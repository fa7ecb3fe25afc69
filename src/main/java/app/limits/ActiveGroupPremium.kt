package app.limits

import app.groups.GetActiveGroup
import io.reactivex.Single

class ActiveGroupPremium(
    private val checkSuperPremiumSubscription: CheckSuperPremiumSubscription,
    private val getActiveGroup: GetActiveGroup,
) : () -> Single<Boolean> {
    // Falls back to the super-premium check when the active group is not premium.
    override operator fun invoke(): Single<Boolean> {
        // A failed group lookup counts as non-premium, so it also falls back to the super-premium
        // check.
        return getActiveGroup()
            .map { it.isPremium }
            .onErrorReturnItem(false)
            .filter { it }
            .switchIfEmpty(
                checkSuperPremiumSubscription(),
            )
    }
}
