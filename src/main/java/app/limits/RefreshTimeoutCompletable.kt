/*
 * Syncs premium status through the purchase flow but never fails: after five seconds or on any
 * error it simply completes.
 */
package app.limits

import app.trigger.PurchaseFlow
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class RefreshTimeoutCompletable(
    private val purchasesRepository: PurchaseFlow,
) : () -> Completable {
    override operator fun invoke(): Completable =
        purchasesRepository
            .syncPremiumStatus()
            .timeout(5, TimeUnit.SECONDS)
            .onErrorComplete()
}
