/*
 * Supplies the store's starting action as a one-item stream that emits Restore and then completes.
 */
package specialoffer.store

import io.reactivex.Observable
import specialoffer.SpecialOfferAction

class InitialActionSupplier : () -> Observable<SpecialOfferAction> {
    override fun invoke(): Observable<SpecialOfferAction> {
        return Observable.just(SpecialOfferAction.Restore)
    }
}
