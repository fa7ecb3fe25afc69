package com.dradario.familytracker.screen.root

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import androidx.work.testing.WorkManagerTestInitHelper
import app.component.AppComponentProvider
import com.dradario.familytracker.push.FcmService
import com.find.connect.family.R
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.Shadows.shadowOf
import paywall.ui.PaywallFragment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class UnsubscribeOfferTest {

    @get:Rule
    val backendRule = BackendRule {
        unpaidDevice()
        // The notification's worker runs in the test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
    }
    private val backend get() = backendRule.backend

    @Test
    fun `the cancellation push brings the subscription-ended notification whose tap opens the win-back offer with the store's prices and a purchase ends unpaid`() {
        backend.promoConfig().apply {
            features.add("unsubscribe_offer", JsonObject().apply {
                addProperty("weekly_subscription_id", "famio.weekly.notrial.6_49")
                addProperty("annual_subscription_id", "famio.annual.notrial.29_99")
                addProperty("weekly_price_text", "Just %1\$s a week")
                addProperty("annual_price_text", "Whole year for %1\$s")
            })
            offer("famio.weekly.notrial.6_49")
            offer("famio.annual.notrial.29_99")
        }
        // The backend's push that the subscription was cancelled, while no screen of the app runs.
        Robolectric.buildService(FcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("pushType", "user_canceled_subscription") }))
        settle(1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your subscription has ended", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Tapped, it starts the app on the notification's intent.
        val activity = Robolectric.buildActivity(RootActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        activity.awaitPromoConfig(backend)

        settle(150) { activity.shown<PaywallFragment>()?.view?.let { "$6.49" in it.priceText() && "$29.99" in it.priceText() } == true }
        val offer = checkNotNull(activity.shown<PaywallFragment>()) { "shown: ${activity.shownFragments()}" }
        val prices = offer.requireView().priceText()
        assertTrue(prices, "Whole year for $29.99" in prices && "Just $6.49 a week" in prices)

        offer.requireView().findViewById<View>(R.id.btn_yearly).performClick()
        settle()
        assertTrue("the offer stays", activity.shown<PaywallFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())

        offer.requireView().findViewById<View>(R.id.img_close).performClick()
        settle()
        assertNull(activity.shown<PaywallFragment>())
    }
}
