/*
 * Wraps a TrackedTime source: seekTo and skipTo write its start and tracked times, and the two
 * Singles read those values back.
 */
package app.playback

import app.drivemode4.TrackedTime
import io.reactivex.Single

class PlaybackProgress(
    private val dataSource: TrackedTime,
) {
    fun seekTo(millis: Long) {
        dataSource.setStartTime(millis)
    }
    fun skipTo(millis: Long) {
        dataSource.setTrackedTime(millis)
    }

    /**
     * Both Singles are taken from the source once, when the object is built.
     */
    val durationFlow: Single<Long> = dataSource.observeStartTime()
    val positionFlow: Single<Long> = dataSource.observeTrackedTime()

    companion object {

    }
}
