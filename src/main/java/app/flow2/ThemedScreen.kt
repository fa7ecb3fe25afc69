/*
 * Picks the phone number fragment by comparing navigationArgument.type with
 * MarkerColor.VIOLET.value: a match gives PhoneNumberFragment2, any other type gives
 * PhoneNumberFragment. Both receive the same argument.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import markers.MarkerColor
import navigation2.PhoneNumberNavigationArgument
import phonenumber.PhoneNumberFragment
import phonenumber.PhoneNumberFragment2

class ThemedScreen(private val navigationArgument: PhoneNumberNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return if (navigationArgument.type == MarkerColor.VIOLET.value) {
            PhoneNumberFragment2.newInstance(navigationArgument)
        } else {
            PhoneNumberFragment.newInstance(navigationArgument)
        }
    }
}
