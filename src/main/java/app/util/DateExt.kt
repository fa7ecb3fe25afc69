/*
 * Formats the time of day in the default locale's short style.
 */
package app.util

import java.text.DateFormat
import java.util.Date
import java.util.Locale

fun Date.formatTime(): String {
    return DateFormat.getTimeInstance(
            DateFormat.SHORT,
            Locale.getDefault()
    ).format(this)
}
