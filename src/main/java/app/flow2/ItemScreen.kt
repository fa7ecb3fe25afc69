/*
 * Forwards the placement argument to InviteFriendsFragment.newInstance as a named parameter, with
 * no branching or checks here.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import invite3.InviteFriendsFragment
import navigation2.PlacementNavigationArgument

class ItemScreen(private val navigationArgument: PlacementNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return InviteFriendsFragment.newInstance(navigationArgument = navigationArgument)
    }
}
