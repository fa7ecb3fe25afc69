/*
 * Combines a CountryCode with a national number into display and dialing strings.
 */
package app.contacts.model

import java.io.Serializable

data class PhoneNumber(val countryCode: CountryCode, val nationalNumber: String) : Serializable {

    val displayText: String

    /**
     * Declared in the body, so data-class equals, hashCode and toString skip it.
     */
    val e164: String

    init {
        displayText = "${countryCode.isoCode} ${countryCode.dialCode}"

        // No separator: dialCode "+1" and nationalNumber "5550100" give "+15550100".
        e164 = "${countryCode.dialCode}$nationalNumber"
    }
}
