package com.dradario.familytracker.screen.root

import android.content.Intent
import android.net.ConnectivityManager
import app.analytics4.ScreenName
import app.component.getComponentFor
import app.flows.HistoryNavigatorImpl
import app.ralrilor.ui.PremiumPromoFragment
import navigation2.PremiumNavigationArgument
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class NetworkRetryTest {

    @get:Rule
    val backendRule = BackendRule(::unpaidDevice)
    private val backend get() = backendRule.backend

    @Test
    fun `a paywall opened offline gets the store's prices when the network returns`() {
        backend.promoConfig().apply {
            plansPaywall()
        }
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The device has no network from the start: the store's price lookups fail.
        connectivity.setDefaultNetworkActive(false)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.awaitPromoConfig(backend)

        activity.getComponentFor().flowNavigator()
            .navigateTo(HistoryNavigatorImpl.premiumScreen(PremiumNavigationArgument(ScreenName.AddNewFriend, false)))
        settle()
        val paywall = checkNotNull(activity.shown<PremiumPromoFragment>()) { "shown: ${activity.shownFragments()}" }
        fun pricesShown() = paywall.requireView().priceText().let { "$10.00" in it || "$24.00" in it }
        assertFalse(paywall.requireView().priceText(), pricesShown())

        // A connectivity change while still offline (a network lost) retries nothing.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        assertFalse(paywall.requireView().priceText(), pricesShown())

        // The network returns: the receiver that RootActivity registered signals the paywall, which asks the store again.
        connectivity.setDefaultNetworkActive(true)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle { "$24.00" in paywall.requireView().priceText() }
        val prices = paywall.requireView().priceText()
        assertTrue(prices, "$10.00" in prices && "$24.00" in prices)
    }
}
