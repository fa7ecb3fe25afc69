/*
 * Converts between epoch milliseconds and Date, with static entry points for Java callers.
 */
package app.time2

import java.util.Date

object DateUtils {
    @JvmStatic
    fun toDate(timestamp: Long): Date {
        return Date(timestamp)
    }

    @JvmStatic
    fun toMillis(date: Date): Long {
        return date.time
    }
}
