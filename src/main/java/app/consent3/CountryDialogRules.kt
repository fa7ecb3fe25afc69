/*
 * Maps the device's default-locale country to a consent dialog config. A fixed table pairs
 * uppercase two-letter country codes with GDPR and a per-country minimum age, or with CCPA for US.
 * Any country missing from the table gets NONE with minAge 0.
 */
package app.consent3

import java.util.Locale

object CountryDialogRules {
    /**
     * Built once, when the object is first used. Keys must equal Locale.country exactly: for
     * example, de_DE yields "DE", which gives GDPR with minAge 16.
     */
    private val countryRules = mapOf(
        "AT" to ConsentDialogConfig(DialogType.GDPR, minAge = 14),
        "BE" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "BG" to ConsentDialogConfig(DialogType.GDPR, minAge = 14),
        "HR" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "CY" to ConsentDialogConfig(DialogType.GDPR, minAge = 14),
        "CZ" to ConsentDialogConfig(DialogType.GDPR, minAge = 15),
        "DK" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "EE" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "FR" to ConsentDialogConfig(DialogType.GDPR, minAge = 15),
        "DE" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "GR" to ConsentDialogConfig(DialogType.GDPR, minAge = 15),
        "HU" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "IS" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "IE" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "IT" to ConsentDialogConfig(DialogType.GDPR, minAge = 14),
        "LV" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "LI" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "LT" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "LU" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "MT" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "NO" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "PL" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "PT" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "RO" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "SK" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "SI" to ConsentDialogConfig(DialogType.GDPR, minAge = 15),
        "ES" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "SE" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "CH" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "NL" to ConsentDialogConfig(DialogType.GDPR, minAge = 16),
        "GB" to ConsentDialogConfig(DialogType.GDPR, minAge = 13),
        "US" to ConsentDialogConfig(DialogType.CCPA, minAge = 0)
    )

    fun forCurrentCountry(): ConsentDialogConfig {
        // Reads the JVM default locale on each call, so a locale change takes effect on the next
        // call.
        val country = Locale.getDefault().country
        // For example, fr_CA gives "CA", which is absent from the table, so the result is a new
        // NONE config with minAge 0. A US locale instead gives CCPA with minAge 0.
        return countryRules[country] ?: ConsentDialogConfig(DialogType.NONE, minAge = 0)
    }
}
