package app.time

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class YearlessDateFormatter : DateStringFormatter {

    private val dateFormat: DateFormat

    init {
        // Throws ClassCastException if the locale's long date format is not a SimpleDateFormat;
        // the pattern is fixed at construction.
        val dateInstance = DateFormat.getDateInstance(DateFormat.LONG) as SimpleDateFormat
        // Strip the year field and its separators from the locale's long date pattern
        dateInstance.applyPattern(dateInstance
                .toPattern()
                .replace(("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*").toRegex(), ""))
        dateFormat = dateInstance
    }

    override fun format3(date: Date): String {
        return dateFormat.format(date)
    }
}
