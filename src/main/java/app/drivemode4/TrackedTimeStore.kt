package app.drivemode4

import h10.b_2
import h10.d_2
import io.reactivex.Single

class TrackedTimeStore : TrackedTime {

    /**
     * -1 is both the initial value and the fallback passed when reading, so callers treat -1 as
     * unset.
     */
    private val startTimeSubject: d_2<Long> = b_2.n1(-1L)
    private val trackedTimeSubject: d_2<Long> = b_2.n1(-1L)

    override fun setTrackedTime(millis: Long) {
        trackedTimeSubject.e(millis)
    }

    override fun observeTrackedTime(): Single<Long> {
        return trackedTimeSubject.O(-1L)
    }

    override fun observeStartTime(): Single<Long> {
        return startTimeSubject.O(-1L)
    }

    override fun setStartTime(millis: Long) {
        startTimeSubject.e(millis)
    }

}
