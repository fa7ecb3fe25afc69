/*
 * Contract for turning a Date into display text.
 */
package app.time

import java.util.Date

interface DateStringFormatter {

    fun format3(date: Date): String
}
