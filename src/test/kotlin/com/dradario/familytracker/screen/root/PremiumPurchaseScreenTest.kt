package com.dradario.familytracker.screen.root

import android.view.View
import app.analytics4.ScreenName
import app.component.AppComponentProvider
import app.component.getComponentFor
import app.flows.HistoryNavigatorImpl
import app.ralrilor.ui.PremiumPromoFragment
import com.find.connect.family.R
import navigation2.PremiumNavigationArgument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseScreenTest {

    @get:Rule
    val backendRule = BackendRule(::unpaidDevice)
    private val backend get() = backendRule.backend

    @Test
    fun `the add-friend gate opens the plans paywall with the store's prices and a purchase ends unpaid`() {
        backend.promoConfig().apply {
            // The annual plan's type in upper case, as a config editor may type it: the app reads the type case-blind.
            plansPaywall(annualType = "SUBS")
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.awaitPromoConfig(backend)

        // The map's add-friend gate when the allowance refuses: its navigator's premium screen on the app router.
        activity.getComponentFor().flowNavigator()
            .navigateTo(HistoryNavigatorImpl.premiumScreen(PremiumNavigationArgument(ScreenName.AddNewFriend, false)))
        settle(150) { activity.shown<PremiumPromoFragment>()?.view?.let { "$24.00" in it.priceText() } == true }
        val paywall = checkNotNull(activity.shown<PremiumPromoFragment>()) { "shown: ${activity.shownFragments()}" }
        val prices = paywall.requireView().priceText()
        assertTrue(prices, "$10.00" in prices && "$24.00" in prices)

        paywall.requireView().findViewById<View>(R.id.btnBuy).performClick()
        settle()

        assertTrue("the paywall stays", activity.shown<PremiumPromoFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())
    }
}
