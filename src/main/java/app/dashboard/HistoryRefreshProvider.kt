/*
 * Exposes the RefreshSignal's stream so callers can react whenever a history refresh is signalled.
 */
package app.dashboard

import io.reactivex.Observable
import app.signal.RefreshSignal

class HistoryRefreshProvider(
    private val historyRefresher: RefreshSignal
) : () -> Observable<Unit> {

    override fun invoke(): Observable<Unit> {
        return historyRefresher.observeSignal()
    }
}
