/*
 * Opens the email signup fragment, passing source through unchanged; equal sources make equal
 * screens, and toString uses a custom label.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import ui.emailsignup.EmailSignupFragment

data class EmailSignupScreen(
    private val source: String
) : AppScreen {
    override fun createFragment(): Fragment {
        return EmailSignupFragment.newInstance(source)
    }

    override fun toString(): String {
        return "EmailSignupScreenFlow(source=$source)"
    }
}
