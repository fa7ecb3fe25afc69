/*
 * Implements DurationConverter with TimeUnit conversions, which drop any remainder.
 */
package app.time

import java.util.concurrent.TimeUnit

class TimeUnitConverter : DurationConverter {

    override fun toDays(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toDays(millis)
    }

    override fun toHours(millis: Long): Long {
        // For example, 5,399,999 ms, just under 1.5 hours, gives 1.
        return TimeUnit.MILLISECONDS.toHours(millis)
    }

    override fun toMinutes(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toMinutes(millis)
    }
}
