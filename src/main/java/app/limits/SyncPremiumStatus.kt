/*
 * Runs the bounded premium refresh for each new product emission seen while logged in, and emits
 * no items itself.
 */
package app.limits

import app.billing.Purchaser
import auth.SessionState
import io.reactivex.Observable

class SyncPremiumStatus(
    private val refreshPremiumStatus: RefreshTimeoutCompletable,
    private val purchaser: Purchaser,
    private val webProductStorageHolder: SessionState,
) : () -> Observable<Unit> {
    override operator fun invoke(): Observable<Unit> = with(purchaser) {
        productsStream
            .filter { webProductStorageHolder.isUserLoggedIn() }
            .distinctUntilChanged()
            .switchMap { refreshPremiumStatus().toObservable<Unit>() }
    }
}
