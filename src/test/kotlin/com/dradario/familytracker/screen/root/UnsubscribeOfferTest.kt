package com.dradario.familytracker.screen.root

import android.view.View
import app.component.AppComponentProvider
import com.dradario.familytracker.push.PushType
import com.find.connect.family.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paywall.ui.PaywallFragment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class UnsubscribeOfferTest {

    @get:Rule
    val backendRule = BackendRule(::unpaidDevice)
    private val backend get() = backendRule.backend

    @Test
    fun `the unsubscribe push opens the win-back offer with the store's prices and a purchase ends unpaid`() {
        backend.promoConfig().apply {
            features.add("unsubscribe_offer", JsonObject().apply {
                addProperty("weekly_subscription_id", "famio.weekly.notrial.8")
                addProperty("annual_subscription_id", "famio.annual.notrial.20")
                addProperty("weekly_price_text", "Basic %1\$s per week")
                addProperty("annual_price_text", "Only %1\$s per year")
            })
            offer("famio.weekly.notrial.8")
            offer("famio.annual.notrial.20")
        }
        // The intent of the Unsubscribe push's notification.
        val intent = RootActivity.createUnsubscribeIntent(RuntimeEnvironment.getApplication(), PushType.Unsubscribe)
        val activity = Robolectric.buildActivity(RootActivity::class.java, intent).setup().get()
        activity.awaitPromoConfig(backend)

        settle(150) { activity.shown<PaywallFragment>()?.view?.let { "$20.00" in it.priceText() } == true }
        val offer = checkNotNull(activity.shown<PaywallFragment>()) { "shown: ${activity.shownFragments()}" }
        val prices = offer.requireView().priceText()
        assertTrue(prices, "Only $20.00 per year" in prices && "Basic $8.00 per week" in prices)

        offer.requireView().findViewById<View>(R.id.btn_yearly).performClick()
        settle()
        assertTrue("the offer stays", activity.shown<PaywallFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())

        offer.requireView().findViewById<View>(R.id.img_close).performClick()
        settle()
        assertNull(activity.shown<PaywallFragment>())
    }
}
