/*
 * Screen that passes its stored map navigation argument to MapFragment.newInstance each time a
 * fragment is created; as a plain class it compares by identity.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.account.MapFragment
import app.flow.AppScreen
import navigation2.MapOpenNavigationArgument

class NavigationArgumentFlow(private val navigationArgument: MapOpenNavigationArgument) : AppScreen {


    override fun createFragment(): Fragment = MapFragment.newInstance(navigationArgument)
}
