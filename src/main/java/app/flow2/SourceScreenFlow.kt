/*
 * Screen that creates a LoginFragment, passing the stored source string as the named source
 * argument.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import login.LoginFragment

class SourceScreenFlow(private val source: String) : AppScreen {

    override fun createFragment(): Fragment {
        return LoginFragment.newInstance(source = source)
    }
}
