/*
 * Formats only the time of day in the default locale's short style.
 */
package app.time

import java.text.DateFormat
import java.util.Date

class TimeFormatter : DateFormatter {

    /**
     * Created on the first format2 call, using the default locale in effect then; NONE adds no
     * locking.
     */
    private val formatter = lazy(LazyThreadSafetyMode.NONE) {
        DateFormat.getTimeInstance(DateFormat.SHORT)
    }

    override fun format2(date: Date): String {
        return formatter.value.format(date)
    }
}
