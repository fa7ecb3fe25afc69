/*
 * Singleton destination that constructs an AccountFragment directly, passing no arguments.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.account.AccountFragment
import app.flow.AppScreen

object MessageListScreen : AppScreen {
    override fun createFragment(): Fragment {
        return AccountFragment()
    }
}
