package util.date

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Uses the default time zone and locale of Calendar.getInstance().
 */
fun Date.toMidnightCalendar(): Calendar =
    Calendar.getInstance().apply {
        time = this@toMidnightCalendar
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

fun Date.daysBetween(other: Date): Int {
    val diffInMs = abs(other.time - this.time)
    // abs makes the argument order irrelevant; convert truncates, so 47 hours gives 1.
    return TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS).toInt()
}

fun Date.previousDay(): Date {
    // 86,400,000 ms fits in Int; across a DST change the clock time shifts an hour.
    val msPerDay = 24 * 60 * 60 * 1000
    return Date(this.time - msPerDay)
}

/** The same as [Date.toMidnightCalendar], in the call form the history mapper uses. */
@JvmName("midnightCalendarOf")
fun toMidnightCalendar(date: Date): Calendar = date.toMidnightCalendar()

/** The same as [Date.daysBetween], in the call form the history mapper uses. */
@JvmName("daysBetweenDates")
fun daysBetween(first: Date, second: Date): Int = first.daysBetween(second)
