/*
 * Emits a single Action.Retry and completes; the reducer answers Retry by loading the offer
 * config.
 */
package app.promo4

import io.reactivex.Observable
import alvano.Action

class InitialActionProvider : () -> Observable<Action> {
    override fun invoke(): Observable<Action> = Observable.just(Action.Retry)
}
