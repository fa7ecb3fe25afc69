/*
 * Opens the app.login2 LoginFragment with the given source string passed through unchanged.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.login2.LoginFragment

class SourceSelectionScreen(private val source: String) : AppScreen {
    override fun createFragment(): Fragment {
        return LoginFragment.newInstance(source)
    }
}
