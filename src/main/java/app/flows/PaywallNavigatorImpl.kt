/*
 * Implements FragmentProviderFactory. It returns the InviteFragmentProvider object by default, and
 * a premium conditional screen tagged DriveMode that carries the group-only flag.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.ConditionalScreen
import app.analytics4.ScreenName
import navigation.InviteFragmentProvider
import navigation.FragmentProviderFactory
import navigation2.PremiumNavigationArgument

object PaywallNavigatorImpl : FragmentProviderFactory {
    override fun createDefaultFragment(): AppScreen {
        return InviteFragmentProvider
    }

    override fun createFragment(hasOnlyGroupPremium: Boolean): AppScreen {
        return ConditionalScreen(PremiumNavigationArgument(ScreenName.DriveMode, hasOnlyGroupPremium))
    }
}
