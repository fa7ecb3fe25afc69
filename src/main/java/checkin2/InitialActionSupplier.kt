/*
 * Supplies a one-item stream holding Initialize, the action that starts the permission check.
 */
package checkin2

import checkin.state.CheckInAction
import io.reactivex.Observable

class InitialActionSupplier : () -> Observable<CheckInAction> {
    override fun invoke(): Observable<CheckInAction> =
        Observable.just(CheckInAction.Initialize)
}
