/*
 * Supplies the AppScreen for each paywall step; only the subscription screen depends on an
 * argument, the isAppManageFlow flag.
 */
package subscription

import app.flow.AppScreen

interface PaywallScreenProvider {
    fun getIntroScreen(): AppScreen
    fun getTermsScreen(): AppScreen
    fun getPrivacyScreen(): AppScreen
    fun getPurchaseScreen(): AppScreen
    fun getRestoreScreen(): AppScreen
    fun getSubscriptionScreen(isAppManageFlow: Boolean): AppScreen
}
