/*
 * Lets callers broadcast a payload-free refresh event to any subscribers.
 */
package app.signal

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class RefreshSignal {

    /**
     * A PublishRelay never terminates and replays nothing, so subscribers see only later signals.
     */
    private val subject: Relay<Unit> = PublishRelay.create()

    fun observeSignal(): Observable<Unit> = subject

    fun emitSignal() {
        subject.accept(Unit)
    }
}
