package groups

import app.flow.AppScreen

/**
 * Screens that the group premium flow opens: where to go when it is closed, the group to edit,
 * and the premium offer.
 */
interface GroupPremiumNavigator {
    fun closedScreen(): AppScreen
    fun groupScreen(groupId: String): AppScreen
    fun premiumScreen(hasOnlyGroupSubscription: Boolean): AppScreen
}
