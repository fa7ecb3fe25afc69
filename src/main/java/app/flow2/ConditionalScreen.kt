/*
 * Picks between two premium promo fragments from different packages, both built from the same
 * PremiumNavigationArgument. When hasRegularPremium is true the app.promo.premium variant is
 * created, otherwise the app.ralrilor.ui variant.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import navigation2.PremiumNavigationArgument

class ConditionalScreen(private val navigationArgument: PremiumNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return if (navigationArgument.hasRegularPremium) {
            app.promo.premium.PremiumPromoFragment.newInstance(navigationArgument)
        } else {
            app.ralrilor.ui.PremiumPromoFragment.newInstance(navigationArgument)
        }
    }
}
