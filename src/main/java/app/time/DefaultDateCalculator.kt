/*
 * Implements DateCalculator, partly with plain millisecond arithmetic and partly through util.date
 * extension functions.
 */
package app.time

import util.date.daysBetween
import util.date.previousDay
import util.date.toMidnightCalendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DefaultDateCalculator : DateCalculator {

    override fun hoursBetween(start: Date, end: Date): Int {
        // The absolute difference makes argument order irrelevant.
        val diff = abs(start.time - end.time)
        // Conversion truncates, so 90 minutes apart gives 1.
        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    override fun addDay(date: Date): Date {
        // Adds a fixed 86,400,000 ms, so across a daylight saving change the clock time shifts by
        // an hour.
        return Date(date.time + 24 * 60 * 60 * 1000)
    }

    override fun subtractDay(date: Date) = date.previousDay()

    override fun daysBetween(start: Date, end: Date): Int {
        return start.daysBetween(end)
    }

    override fun now(): Date {
        return Date()
    }

    override fun truncateTime(date: Date): Date {
        return date.toMidnightCalendar().time
    }
}
