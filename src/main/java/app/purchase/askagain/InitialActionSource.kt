/*
 * Starts the flow with a single ObserveFeature action, which fetches the remote feature.
 */
package app.purchase.askagain

import askagainmodel.AskAgainAction
import io.reactivex.Observable

class InitialActionSource : () -> Observable<AskAgainAction> {
    override fun invoke(): Observable<AskAgainAction> = Observable.just(AskAgainAction.ObserveFeature)
}
