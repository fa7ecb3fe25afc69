/*
 * Creates the invite flow's screens: main invite, invite code, add first member, and a result
 * screen built from a phone number argument.
 */
package app.invite13

import app.flow.AppScreen
import navigation2.PhoneNumberNavigationArgument

interface InviteFlowFactory {
    fun createInviteScreen(
        hasOnlyGroupPremium: Boolean,
    ): AppScreen

    fun createInviteCodeScreen(): AppScreen

    fun createAddFirstMemberScreen(): AppScreen

    fun createInviteResultScreen(argument: PhoneNumberNavigationArgument): AppScreen
}
