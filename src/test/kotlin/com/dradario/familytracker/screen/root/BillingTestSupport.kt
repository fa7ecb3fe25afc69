package com.dradario.familytracker.screen.root

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.PlayStoreStandIn
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.PromoConfig
import stubs.server.RestStandIn

/**
 * The promo config (application 88) that the app fetches from the backend stand-in, with the features that the
 * start reads (at their defaults): a config without them fails the app's start streams.
 */
fun RestStandIn.promoConfig(): PromoConfig = synchronized(state) {
    state.promoConfigs.getOrPut("88") { PromoConfig() }.apply {
        listOf("unsubscribe_offer", "amplitude_logging_feature", "updates").forEach { if (!features.has(it)) features.add(it, JsonObject()) }
    }
}

/** Offers [productId] through the config's in-apps, with [type] as the config spells it. */
fun PromoConfig.offer(productId: String, type: String = "subs") {
    inApps.add(JsonObject().apply {
        addProperty("product_id", productId)
        addProperty("product_type", type)
    })
}

/** The promo config's plans paywall: the monthly and the annual plan, both offered by the store. */
fun PromoConfig.plansPaywall(annualType: String = "subs") {
    features.add("compare_plans_premium_promo", JsonObject().apply {
        addProperty("premium_sku", "famio.month.notrial.10")
        addProperty("super_premium_sku", "famio.annual.3d.trial.24")
    })
    offer("famio.month.notrial.10")
    offer("famio.annual.3d.trial.24", annualType)
}

/** Where each purchase test starts: a device with its settings, whose store holds no purchase. */
fun unpaidDevice() {
    deviceSettings()
    PlayStoreStandIn.clearPurchases()
}

fun deviceSettings() {
    // A device always has this setting; the host's empty settings store does not.
    Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
}

/** Runs the main looper and lets the io threads answer, until [done] holds or [rounds] tenths of a second pass. */
fun settle(rounds: Int = 30, done: () -> Boolean = { false }) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
    }
}

/** Every fragment that the activity shows, nested ones included. */
fun FragmentActivity.shownFragments(): List<Fragment> {
    fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}

inline fun <reified T : Fragment> FragmentActivity.shown(): T? = shownFragments().filterIsInstance<T>().lastOrNull { it.isResumed }

/** The texts of every TextView under this view, one per line. */
fun android.view.View.priceText(): String = when (this) {
    is android.widget.TextView -> text.toString()
    is android.view.ViewGroup -> (0 until childCount).joinToString("\n") { getChildAt(it).priceText() }
    else -> ""
}

/** The start loads the promo config once the install's attribution is known (organic after 10 s without one). */
fun FragmentActivity.awaitPromoConfig(backend: RestStandIn) {
    settle(250) { synchronized(backend.state) { backend.state.configClients.isNotEmpty() } }
    settle()
}

/**
 * As [settle], for a paused Choreographer: each round moves the main looper's clock 100 ms, so frames (and a
 * screen's endless animations) run for just that time.
 */
fun settleClocked(rounds: Int = 30, done: () -> Boolean = { false }) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(100)
    }
}
