/*
 * Opens ResetPasswordFragment with the given source string; a plain class, so two screens with the
 * same source are not equal.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import resetpassword.ResetPasswordFragment

class SourceScreen(private val source: String) : AppScreen {
    override fun createFragment(): Fragment {
        return ResetPasswordFragment.newInstance(source)
    }
}
