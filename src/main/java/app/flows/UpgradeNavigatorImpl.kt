/*
 * Returns a premium conditional screen whose argument names RewardedDialog as its screen and
 * carries the caller's group-only flag.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.ConditionalScreen
import navigation2.PremiumNavigationArgument
import ui.reward.RewardOfferProvider

object UpgradeNavigatorImpl : RewardOfferProvider {
    override fun createOfferFlow(hasOnlyGroupPremium: Boolean): AppScreen {
        val navArgs = PremiumNavigationArgument(ScreenName.RewardedDialog, hasOnlyGroupPremium)
        return ConditionalScreen(navArgs)
    }

}
