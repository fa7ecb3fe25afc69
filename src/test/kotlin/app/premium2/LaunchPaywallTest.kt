package app.premium2

import app.account.SignedInFamily
import app.ralrilor.ui.PremiumPromoFragment
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.plansPaywall
import com.dradario.familytracker.screen.root.priceText
import com.dradario.familytracker.screen.root.promoConfig
import com.dradario.familytracker.screen.root.settle
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.dradario.familytracker.screen.root.unpaidDevice
import android.view.View
import app.component.AppComponentProvider
import com.find.connect.family.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class LaunchPaywallTest {

    @get:Rule
    val backendRule = BackendRule(::unpaidDevice)
    private val backend get() = backendRule.backend

    @Test
    fun `the config's launch campaign opens the plans paywall when the map shows`() {
        val family = SignedInFamily(backend).create().returningInstall()
        backend.promoConfig().apply {
            plansPaywall()
            customCampaign("launch-paywall", screenKey = "buyPremium", event = "onlaunch")
        }
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val activity = controller.get()
        family.idle(1_000)
        // Opened from a push about the sister: the map shows, and with it the app's promo events start.
        controller.newIntent(RootActivity.createUserIntent(family.app, family.sister.id))
        family.runUntil(activity) { activity.shown<PremiumPromoFragment>()?.view?.let { "$24.00" in it.priceText() } == true }
        val paywall = checkNotNull(activity.shown<PremiumPromoFragment>()) { "shown: ${activity.shownFragments()}" }
        val prices = paywall.requireView().priceText()
        assertTrue(prices, "$10.00" in prices && "$24.00" in prices)

        // Buy: the store takes no payment, so the paywall stays and nothing is owned.
        paywall.requireView().findViewById<View>(R.id.btnBuy).performClick()
        settle()
        assertTrue("the paywall stays", activity.shown<PremiumPromoFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())
    }
}
