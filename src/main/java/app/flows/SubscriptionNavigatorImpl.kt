/*
 * Implements InviteFlowFactory with stateless mappings. The invite request builds a premium
 * conditional screen carrying the AddNewFriend screen name. Two requests share ReviewScreen and
 * differ only in the INVITE or JOIN code type. A phone-number argument is wrapped in ThemedScreen
 * unchanged.
 */
package app.flows

import app.analytics4.ScreenName
import app.flow.AppScreen
import app.flow2.ConditionalScreen
import app.flow2.ReviewScreen
import app.flow2.ThemedScreen
import app.invite13.InviteFlowFactory
import navigation2.InviteCodeNavigationArgument
import navigation2.PhoneNumberNavigationArgument
import navigation2.PremiumNavigationArgument

object SubscriptionNavigatorImpl : InviteFlowFactory {
    /**
     * Built the same way as MapNavigatorImpl.createPremiumScreen, with the same AddNewFriend
     * screen name and the caller's flag.
     */
    override fun createInviteScreen(hasOnlyGroupPremium: Boolean): AppScreen {
        return ConditionalScreen(
            PremiumNavigationArgument(ScreenName.AddNewFriend, hasOnlyGroupPremium)
        )
    }

    override fun createInviteCodeScreen(): AppScreen {
        return ReviewScreen(InviteCodeNavigationArgument(InviteCodeNavigationArgument.InviteCodeType.INVITE))
    }

    override fun createAddFirstMemberScreen(): AppScreen {
        // Uses JOIN where createInviteCodeScreen uses INVITE, and that enum value is the only
        // difference between the two.
        return ReviewScreen(InviteCodeNavigationArgument(InviteCodeNavigationArgument.InviteCodeType.JOIN))
    }

    override fun createInviteResultScreen(argument: PhoneNumberNavigationArgument): AppScreen {
        return ThemedScreen(argument)
    }
}
