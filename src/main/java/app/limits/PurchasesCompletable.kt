/*
 * Runs the purchase flow's grantGroupAccess as a Completable, passing its completion and errors
 * straight through.
 */
package app.limits

import app.trigger.PurchaseFlow
import io.reactivex.Completable

class PurchasesCompletable(
    private val purchasesRepository: PurchaseFlow,
) : () -> Completable {
    override operator fun invoke(): Completable = purchasesRepository.grantGroupAccess()
}
