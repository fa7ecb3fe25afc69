package groups

import app.flow.AppScreen

/**
 * Screens the group list and group management open: the account screen once a group flow closes,
 * a group's edit screen, and the premium promo for group management.
 */
interface GroupPremiumNavigator {
    fun closedScreen(): AppScreen

    fun groupScreen(groupId: String): AppScreen

    fun premiumScreen(hasOnlyGroupSubscription: Boolean): AppScreen
}
