package app.util

import util.date.toMidnightCalendar
import java.util.Date

/**
 * The start of the given date's day (00:00:00.000) in the default time zone.
 */
fun toMidnight(date: Date): Date = date.toMidnightCalendar().time
