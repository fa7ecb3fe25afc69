/*
 * Chooses the country code fragment by a theme flag: true gives CountryCodePickerFragment, false
 * gives CountryCodeFragment.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import countrycode.CountryCodeFragment
import countrycode.CountryCodePickerFragment

data class CountryCodeScreen(private val isDarkMode: Boolean) : AppScreen {
    override fun createFragment(): Fragment {
        return if (isDarkMode) {
            CountryCodePickerFragment.newInstance()
        } else {
            CountryCodeFragment.newInstance()
        }
    }

    /**
     * As a data class, equality follows isDarkMode; this override only replaces the generated
     * toString label with its own prefix.
     */
    override fun toString(): String {
        return "CountryCodeFlow(isDarkMode=$isDarkMode)"
    }
}
