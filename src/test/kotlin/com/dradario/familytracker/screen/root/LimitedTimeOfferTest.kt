package com.dradario.familytracker.screen.root

import android.view.View
import app.component.AppComponentProvider
import app.offer2.OfferFragment
import com.android.billingclient.api.PlayStoreStandIn
import com.find.connect.family.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LimitedTimeOfferTest {

    private val host = ProfileAppHost(profileName = "Anna")

    @After
    fun stop() = host.stop()

    @Test
    fun `the daily push opens the limited-time offer with the store's prices and claiming it ends unpaid`() {
        PlayStoreStandIn.clearPurchases()
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        host.backend.promoConfig().apply {
            features.add("limited_time_offer", JsonObject().apply {
                addProperty("subscription_id", "famio.annual.notrial.20")
                addProperty("full_price_subscription_id", "famio.weekly.notrial.8")
                addProperty("save_percent", "75% Off")
            })
            offer("famio.annual.notrial.20")
            offer("famio.weekly.notrial.8")
        }
        // A returning install: the attribution that the first start stored, and the map's tutorial passed.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppsflyerAttributionDataSourcePrefs", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("isOrganicInstall", true).commit()
        app.preferences.ProgressPreferences(RuntimeEnvironment.getApplication()).markTutorialPassed().blockingAwait()
        // The Places key setting (Base64, as the app takes it), which the map behind the offer needs.
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
        host.launch()
        val activity = host.activity
        activity.awaitPromoConfig(host.backend)
        // The offer's claim button pulses for as long as it is shown: from here frames run only as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)

        // The daily push's notification opened while the app runs.
        val push = RootActivity.createDailyPushIntent(RuntimeEnvironment.getApplication(), "daily")
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, push))

        settleClocked(150) { activity.shown<OfferFragment>()?.view?.let { "$20.00" in it.priceText() } == true }
        val offer = checkNotNull(activity.shown<OfferFragment>()) { "shown: ${activity.shownFragments()}" }
        val texts = offer.requireView().priceText()
        assertTrue(texts, "Only $20.00 per year" in texts && "basic $8.00 per week" in texts && "75%" in texts)

        offer.requireView().findViewById<View>(R.id.btnClaimOffer).performClick()
        settleClocked()
        assertTrue("the offer stays", activity.shown<OfferFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())

        offer.requireView().findViewById<View>(R.id.ivExit).performClick()
        settleClocked()
        assertNull(activity.shown<OfferFragment>())
    }
}
