/*
 * Passes the invite code argument to the app.invite12 InviteFragment.newInstance each time a
 * fragment is requested.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.invite12.InviteFragment
import navigation2.InviteCodeNavigationArgument

class ReviewScreen(private val navigationArgument: InviteCodeNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return InviteFragment.newInstance(navigationArgument)
    }
}
