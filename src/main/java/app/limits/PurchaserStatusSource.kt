/*
 * Forwards the purchaser's status stream unchanged as an Observable of Booleans.
 */
package app.limits

import app.billing.Purchaser
import io.reactivex.Observable

class PurchaserStatusSource(
    private val purchaser: Purchaser,
) : () -> Observable<Boolean> {
    override operator fun invoke(): Observable<Boolean> = purchaser.observeStatus()
}
