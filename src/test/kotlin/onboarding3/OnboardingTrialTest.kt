package onboarding3

import android.view.View
import android.widget.EditText
import app.component.AppComponentProvider
import app.component.getComponentFor
import app.onboarding.OnboardingTrial121
import app.res.onboarding.OnboardingIds
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.awaitPromoConfig
import com.dradario.familytracker.screen.root.offer
import com.dradario.familytracker.screen.root.priceText
import com.dradario.familytracker.screen.root.promoConfig
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.dradario.familytracker.screen.root.unpaidDevice
import com.find.connect.family.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class OnboardingTrialTest {

    @get:Rule
    val backendRule = BackendRule(::unpaidDevice)
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @Test
    fun `the phone step leads to the trial paywall with the store's prices and a purchase leaves the user unpaid`() {
        backend.promoConfig().apply {
            features.add("onboarding_trial_1_21", JsonObject().apply {
                addProperty("introductory_subscription_id", "famio.month.7intro.20")
                addProperty("subscription_id", "famio.weekly.notrial.8")
                addProperty("introductory_price_text", "%1\$s, then %2\$s a month")
            })
            offer("famio.month.7intro.20")
            offer("famio.weekly.notrial.8")
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.awaitPromoConfig(backend)
        // The trial's buy button pulses for as long as it is shown: from here frames run only as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)

        // The intro's route for the config's onboarding type 1_21: its phone step, then the trial.
        val phoneStep = OnboardingTrial121.observeFeature(AppComponentProvider.get().promoFeatureRepository).blockingGet()
        activity.getComponentFor().flowNavigator().navigateTo(phoneStep)
        settleClocked(50) { activity.shown<OnboardingPhoneFragment>() != null }
        val phone = checkNotNull(activity.shown<OnboardingPhoneFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()
        phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("2025550123")
        phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()

        settleClocked(150) { activity.shown<OnboardingTrialFragment>()?.view?.let { "$20.00" in it.priceText() } == true }
        val trial = checkNotNull(activity.shown<OnboardingTrialFragment>()) { "shown: ${activity.shownFragments()}" }
        val prices = trial.requireView().priceText()
        assertTrue(prices, "then $20.00 a month" in prices && "$8.00" in prices)

        trial.requireView().findViewById<View>(R.id.btn_buy).performClick()
        settleClocked()
        assertTrue("the paywall stays", activity.shown<OnboardingTrialFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())
    }
}
