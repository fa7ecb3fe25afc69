/*
 * Emits Unit on each refresh() call through a PublishRelay, which reaches only current subscribers
 * and never completes or errors.
 */
package app.location2

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class RefreshTrigger {

    private val refreshSubject: Relay<Unit> = PublishRelay.create()

    private val refreshes: Observable<Unit> = refreshSubject

    fun refresh() {
        refreshSubject.accept(Unit)
    }

}
