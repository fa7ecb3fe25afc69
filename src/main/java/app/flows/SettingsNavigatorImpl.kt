/*
 * Implements PaywallScreenProvider by returning one fixed screen per request. Only the
 * subscription screen takes input, and it passes isAppManageFlow straight through.
 */
package app.flows

import app.flow.AppScreen
import app.flow2.BlankScreen
import app.flow2.DefaultScreenFlow
import app.flow2.PrivacySettingsScreen
import app.flow2.ManageSubscriptionFlow
import app.flow2.SourceScreenFlow
import app.flow2.SourceSelectionScreen
import subscription.PaywallScreenProvider

object SettingsNavigatorImpl : PaywallScreenProvider {
    override fun getIntroScreen(): AppScreen {
        return DefaultScreenFlow
    }

    override fun getSubscriptionScreen(isAppManageFlow: Boolean): AppScreen {
        return ManageSubscriptionFlow(isAppManageFlow)
    }

    override fun getPurchaseScreen(): AppScreen {
        return PrivacySettingsScreen
    }

    override fun getRestoreScreen(): AppScreen {
        return BlankScreen
    }

    override fun getTermsScreen(): AppScreen {
        // Terms and privacy both pass the source string "profile", but to different screen types:
        // SourceScreenFlow here and SourceSelectionScreen below.
        return SourceScreenFlow("profile")
    }

    override fun getPrivacyScreen(): AppScreen {
        return SourceSelectionScreen("profile")
    }
}
