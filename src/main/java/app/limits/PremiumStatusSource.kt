/*
 * Passes the purchase flow's unlockedSubject through unchanged as an Observable of Booleans.
 */
package app.limits

import app.trigger.PurchaseFlow
import io.reactivex.Observable

class PremiumStatusSource(
    private val repository: PurchaseFlow,
) : () -> Observable<Boolean> {
    override operator fun invoke(): Observable<Boolean> = repository.unlockedSubject
}
