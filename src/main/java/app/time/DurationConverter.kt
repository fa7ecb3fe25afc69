/*
 * Converts a millisecond span into whole days, hours or minutes.
 */
package app.time

interface DurationConverter {
    fun toDays(millis: Long): Long
    fun toHours(millis: Long): Long
    fun toMinutes(millis: Long): Long
}
