/*
 * Always opens the app.ralrilor.ui PremiumPromoFragment with the given argument, whereas
 * ConditionalScreen may pick the other variant.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.ralrilor.ui.PremiumPromoFragment
import app.flow.AppScreen
import navigation2.PremiumNavigationArgument

class NavigationDetailScreen(private val navigationArgument: PremiumNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return PremiumPromoFragment.newInstance(navigationArgument)
    }
}
