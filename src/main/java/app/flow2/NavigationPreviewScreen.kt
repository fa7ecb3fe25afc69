/*
 * Passes the premium navigation argument to RalriLorFragment.newInstance, making a new fragment on
 * every createFragment call.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.ralrilor.ui.RalriLorFragment
import app.flow.AppScreen
import navigation2.PremiumNavigationArgument

class NavigationPreviewScreen(private val navigationArgument: PremiumNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return RalriLorFragment.newInstance(navigationArgument)
    }
}
