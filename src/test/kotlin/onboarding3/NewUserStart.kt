package onboarding3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dradario.familytracker.screen.root.deviceSettings
import com.dradario.familytracker.screen.root.offer
import com.dradario.familytracker.screen.root.promoConfig
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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
        add("onboarding_trial_1_21", JsonObject().apply {
            addProperty("introductory_subscription_id", "famio.month.7intro.20")
            addProperty("subscription_id", "famio.weekly.notrial.8")
        })
    }
}
