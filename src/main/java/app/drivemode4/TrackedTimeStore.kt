/*
 * Keeps the start time and the tracked time in memory only, so values are lost with the instance.
 * Both relays start at -1L. A BehaviorRelay replays its latest value, so first emits the newest
 * value and then completes.
 */
package app.drivemode4

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Single

class TrackedTimeStore : TrackedTime {

    private val startTimeSubject: Relay<Long> = BehaviorRelay.createDefault(-1L)
    private val trackedTimeSubject: Relay<Long> = BehaviorRelay.createDefault(-1L)

    override fun setTrackedTime(millis: Long) {
        trackedTimeSubject.accept(millis)
    }

    override fun observeTrackedTime(): Single<Long> {
        return trackedTimeSubject.first(-1L)
    }

    override fun observeStartTime(): Single<Long> {
        return startTimeSubject.first(-1L)
    }

    override fun setStartTime(millis: Long) {
        startTimeSubject.accept(millis)
    }

}
