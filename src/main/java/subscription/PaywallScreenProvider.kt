package subscription

import app.flow.AppScreen

interface PaywallScreenProvider {
    val introScreen: AppScreen
    val termsScreen: AppScreen
    val privacyScreen: AppScreen
    val purchaseScreen: AppScreen
    val restoreScreen: AppScreen
    /**
     * Unlike the fixed screens above, this one depends on isAppManageFlow.
     */
    fun getSubscriptionScreen(isAppManageFlow: Boolean): AppScreen
}
