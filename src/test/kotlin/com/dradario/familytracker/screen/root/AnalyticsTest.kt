package com.dradario.familytracker.screen.root

import android.view.View
import android.widget.TextView
import app.analytics4.ScreenName
import app.component.appComponent
import app.component.getComponentFor
import app.consent2.GdprConsentDialog
import app.flows.HistoryNavigatorImpl
import app.ralrilor.ui.PremiumPromoFragment
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.find.connect.family.R
import com.google.gson.JsonObject
import com.pushwoosh.inapp.InAppManager
import navigation2.PremiumNavigationArgument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ConsentStandIn
import stubs.server.RestStandIn
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private lateinit var backend: RestStandIn
    private lateinit var consentHost: ConsentStandIn

    @Before
    fun startStandIns() {
        backend = RestStandIn.start().useAsBackend()
        consentHost = ConsentStandIn.start().locate("127.0.0.1", "DE").useAsConsentHost()
        unpaidDevice()
    }

    @After
    fun stopStandIns() {
        consentHost.stop()
        backend.stop()
    }

    /** Every event that the app's Amplitude clients take in, by name, with the user properties of identifies. */
    private val amplitudeEvents: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val recordedClients = mutableSetOf<Any>()

    private fun recordAmplitude() {
        val client = appComponent.amplitudeTrackerProvider.getAmplitude() ?: return
        if (!recordedClients.add(client)) return
        client.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent = event.also {
                amplitudeEvents += it.eventType + (it.userProperties?.get("\$set")?.let { set -> " $set" } ?: "")
            }
        })
    }

    @Test
    fun `a paywall visit and a purchase attempt reach the analysts filtered and mapped, and Amplitude only after consent`() {
        backend.promoConfig().apply {
            plansPaywall()
            // The remote switch that lets the app log to Amplitude at all.
            features.add("amplitude_logging_feature", JsonObject().apply { addProperty("is_logging_enabled", true) })
        }
        recordAmplitude()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        recordAmplitude()
        val pushwoosh = InAppManager.getInstance().postedEvents
        settle(300) { activity.supportFragmentManager.fragments.any { it is GdprConsentDialog } }
        val consent = activity.supportFragmentManager.fragments.filterIsInstance<GdprConsentDialog>().single()
        settle()
        assertEquals("before consent", emptyList<String>(), amplitudeEvents.toList())

        consent.dialog!!.findViewById<TextView>(R.id.al_gdpr_btn_accept).performClick()
        settle()
        activity.awaitPromoConfig(backend)
        recordAmplitude()

        // The map's add-friend paywall, and a purchase there that the store ends unpaid.
        activity.getComponentFor().flowNavigator()
            .navigateTo(HistoryNavigatorImpl.premiumScreen(PremiumNavigationArgument(ScreenName.AddNewFriend, false)))
        settle(150) { activity.shown<PremiumPromoFragment>()?.view?.let { "$24.00" in it.priceText() } == true }
        val paywall = checkNotNull(activity.shown<PremiumPromoFragment>()) { "shown: ${activity.shownFragments()}" }
        paywall.requireView().findViewById<View>(R.id.btnBuy).performClick()
        settle(50) { amplitudeEvents.any { it.startsWith("\$identify") } }

        // Amplitude takes the paywall as the user's purchase screen; the purchase events are not on its allowlist.
        assertTrue(amplitudeEvents.toString(), amplitudeEvents.any { it.startsWith("\$identify") && "purchase_screen_id" in it })
        assertTrue(amplitudeEvents.toString(), amplitudeEvents.none { it.startsWith("subs_") })
        // Pushwoosh takes the user's segment, once consent is given, under its mapped name; no purchase event passes its filter.
        val segment = pushwoosh.toList().single { it.first == "SEGMENT" }.second
        assertEquals("remote", segment["source"])
        assertTrue(pushwoosh.toString(), pushwoosh.none { it.first.startsWith("subs_") || it.first.startsWith("Subscription") })
    }
}
