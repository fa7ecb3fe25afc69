/*
 * Always opens the app.promo.premium PremiumPromoFragment, the branch ConditionalScreen takes when
 * hasRegularPremium is true.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.promo.premium.PremiumPromoFragment
import navigation2.PremiumNavigationArgument

class NavigationStepScreen(private val navigationArgument: PremiumNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return PremiumPromoFragment.newInstance(navigationArgument)
    }
}
