/*
 * Maps this navigation destination to a new GroupSuccessFragment, built each time a fragment is
 * requested.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.groups2.GroupSuccessFragment

object AccountScreen : AppScreen {
    override fun createFragment(): Fragment {
        return GroupSuccessFragment()
    }
}
