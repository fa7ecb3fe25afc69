/*
 * Derives display strings for a numeric dialing code and its region. init fills every property
 * once from code and region, so region needs at least two characters.
 */
package app.contacts.model

import app.util.emptyString
import java.io.Serializable
import java.util.Locale

class CountryCode(val code: Int, val region: String): Serializable {

    val isoCode: String

    val countryName: String

    val dialCode: String

    val fullCode: String

    init {
        // Reads only region[0] and region[1]; a shorter region throws while indexing, and any
        // further characters are ignored.
        this.isoCode = indicatorsToIsoCode(region)

        // The country name comes from the default locale's display language.
        this.countryName = Locale(String.emptyString(), region).displayCountry

        this.dialCode = "+$code"

        // Example: code 44 makes dialCode "+44", and fullCode is isoCode followed directly by
        // "+44".
        this.fullCode = "$isoCode$dialCode"
    }

    private fun indicatorsToIsoCode(region: String): String {
        // Shifts an uppercase ASCII letter to its regional indicator code point
        val letterToIndicator = { word: String, index: Int ->
            Character.codePointAt(word, index) - -127397
        }
        val letterFirst = Character.toChars(letterToIndicator(region, 0))
        val letterSecond = Character.toChars(letterToIndicator(region, 1))

        return String(chars = letterFirst + letterSecond)
    }
}
