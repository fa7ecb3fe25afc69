package onboarding3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.deviceSettings
import com.dradario.familytracker.screen.root.offer
import com.dradario.familytracker.screen.root.promoConfig
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.google.gson.JsonObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ConsentStandIn
import stubs.server.RestStandIn

/** A device online over wifi, with the settings a device always has: what a new user's start needs. */
fun onlineDevice() {
    deviceSettings()
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) // the app's connectivity check wants a transport
        })
}

/** The promo config of the intro 1_21 and its trial paywall, with [returnNotification] as its return reminder feature. */
fun RestStandIn.introConfig(returnNotification: JsonObject) {
    promoConfig().apply {
        offer("famio.month.7intro.20")
        offer("famio.weekly.notrial.8")
    }.features.apply {
        add("onboarding_type", JsonObject().apply {
            addProperty("onboarding_type", "onboarding_1_21")
            addProperty("trial_type", "onboarding_trial_1_21")
        })
        add("onboarding_1_18", JsonObject().apply { addProperty("button_text", "Next") })
        add("onboarding_return_notification", returnNotification)
        add("onboarding_attribution", JsonObject().apply { addProperty("enabled", false) })
        add("ask_again_purchase", JsonObject().apply { addProperty("enabled", false) })
        add("onboarding_trial_1_21", JsonObject().apply {
            addProperty("introductory_subscription_id", "famio.month.7intro.20")
            addProperty("subscription_id", "famio.weekly.notrial.8")
        })
    }
}

/** The backend replacement and the consent host of a new user's start, on an [onlineDevice]. */
class NewUserStandIns : ExternalResource() {
    lateinit var backend: RestStandIn
    private lateinit var consentHost: ConsentStandIn

    override fun before() {
        backend = RestStandIn.start().useAsBackend()
        // A caller in Brazil: no consent dialog is due, so the start goes on after the consent screen.
        consentHost = ConsentStandIn.start().locate("127.0.0.1", "BR").useAsConsentHost()
        onlineDevice()
        // The Places key setting (Base64, as the app takes it), which the map opens with.
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
    }

    override fun after() {
        consentHost.stop()
        backend.stop()
    }
}

/** Starts the app for a new user and runs it until the intro shows. */
fun startAtIntro(): ActivityController<RootActivity> {
    val root = Robolectric.buildActivity(RootActivity::class.java).setup()
    // The intro's get-started button pulses for as long as it is shown: from here frames run only as the clock moves.
    ShadowChoreographer.setPaused(true)
    settleClocked(400) { root.get().shown<OnboardingFragment>() != null }
    checkNotNull(root.get().shown<OnboardingFragment>()) { "shown: ${root.get().shownFragments()}" }
    return root
}
