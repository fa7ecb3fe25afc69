/*
 * Singleton destination that creates a WrongLinkFragment through its newInstance factory.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import invite.ui.WrongLinkFragment

object RewardsScreen : AppScreen {
    override fun createFragment(): Fragment {
        return WrongLinkFragment.newInstance()
    }
}
