/*
 * Date arithmetic contract: hour and day differences, stepping a day, the current time and
 * truncation of the time of day.
 */
package app.time

import java.util.Date

interface DateCalculator {

    fun hoursBetween(start: Date, end: Date): Int

    fun addDay(date: Date): Date

    fun subtractDay(date: Date): Date

    fun daysBetween(start: Date, end: Date): Int

    fun now(): Date

    fun truncateTime(date: Date): Date
}
