/*
 * Place categories whose labels equal their constant names.
 */
package app.groups.model

import java.util.Locale

enum class PlaceType(val label: String) {
    HOME("HOME"),
    WORK("WORK"),
    SCHOOL("SCHOOL"),
    STORE("STORE"),
    OTHER("OTHER");

    companion object {
        /**
         * Case-insensitive, with ROOT avoiding locale case quirks; e.g. "home" gives HOME, and any
         * unmatched text, "OTHER" included, gives OTHER.
         */
        fun fromLabel(value: String): PlaceType = when (value.uppercase(Locale.ROOT)) {
            "SCHOOL" -> SCHOOL
            "HOME" -> HOME
            "WORK" -> WORK
            "STORE" -> STORE
            else -> OTHER
        }
    }
}
