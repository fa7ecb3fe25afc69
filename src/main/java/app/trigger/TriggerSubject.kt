/*
 * Backs Trigger with a PublishRelay: each fire() reaches only current subscribers, and the stream
 * never completes or errors.
 */
package app.trigger

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class TriggerSubject : Trigger {

    private val subject: Relay<Unit> = PublishRelay.create()

    override fun fire() {
        subject.accept(Unit)
    }

    override fun observe(): Observable<Unit> = subject
}
