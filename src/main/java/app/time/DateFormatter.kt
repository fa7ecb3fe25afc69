/*
 * Contract for turning a Date into display text.
 */
package app.time

import java.util.Date

interface DateFormatter {

    fun format2(date: Date): String
}
