/*
 * Singleton destination that constructs a GroupInfoFragment directly, passing no arguments.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.family.GroupInfoFragment
import app.flow.AppScreen

object MessageScreen : AppScreen {
    override fun createFragment(): Fragment {
        return GroupInfoFragment()
    }
}
