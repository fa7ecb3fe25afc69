/*
 * Reads the super-premium flag from the purchase store as a Single, with any error becoming false.
 */
package app.limits

import app.purchase2.PurchaseStore
import io.reactivex.Single

class CheckSuperPremiumSubscription(
    private val purchaseLocalDataSource: PurchaseStore,
) : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> =
        purchaseLocalDataSource
            .observeSuperPremium()
            .onErrorReturnItem(false)
}
