/*
 * Holds a start time and a tracked time, both in milliseconds.
 */
package app.drivemode4

import io.reactivex.Single

interface TrackedTime {

    fun setStartTime(millis: Long)

    fun setTrackedTime(millis: Long)

    fun observeTrackedTime(): Single<Long>

    fun observeStartTime(): Single<Long>

}
