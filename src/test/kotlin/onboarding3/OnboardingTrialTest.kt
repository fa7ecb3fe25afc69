package onboarding3

import android.view.View
import android.widget.EditText
import app.component.AppComponentProvider
import app.component.getComponentFor
import app.onboarding.OnboardingTrial121
import app.onboarding.OnboardingTrial122
import app.onboarding.OnboardingType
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
    fun `the phone step leads to the 1_21 and 1_22 trial paywalls with the store's intro price and a purchase leaves the user unpaid`() {
        backend.promoConfig().apply {
            features.add("onboarding_trial_1_21", JsonObject().apply {
                addProperty("introductory_subscription_id", "famio.month.5intro.17_99")
                addProperty("subscription_id", "famio.weekly.notrial.8")
                addProperty("introductory_price_text", "%1\$s now, %2\$s monthly after")
            })
            // 1_22 shows the intro price with a trial's period: a week, so its weekly text.
            features.add("onboarding_trial_1_22", JsonObject().apply {
                addProperty("subscription_id", "famio.month.7d.5intro.17_99")
                addProperty("price_weekly_text", "%1\$s now, %2\$s monthly after")
            })
            offer("famio.month.5intro.17_99")
            offer("famio.weekly.notrial.8")
            offer("famio.month.7d.5intro.17_99")
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.awaitPromoConfig(backend)
        // The trial's buy button pulses for as long as it is shown: from here frames run only as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)

        // The intro's route for the config's onboarding type 1_21 (then 1_22): its phone step, then the trial.
        val phoneStep = { type: OnboardingType<*> ->
            activity.getComponentFor().flowNavigator().navigateTo(type.observeFeature(AppComponentProvider.get().promoFeatureRepository).blockingGet())
            settleClocked(50) { activity.shown<OnboardingPhoneFragment>() != null }
            val phone = checkNotNull(activity.shown<OnboardingPhoneFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()
            phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("2025550123")
            phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()
        }
        phoneStep(OnboardingTrial121)

        settleClocked(150) { activity.shown<OnboardingTrialFragment>()?.view?.let { "$17.99" in it.priceText() } == true }
        val trial = checkNotNull(activity.shown<OnboardingTrialFragment>()) { "shown: ${activity.shownFragments()}" }
        val prices = trial.requireView().priceText()
        assertTrue(prices, "$5.00 now, $17.99 monthly after" in prices && "$8.00" in prices)

        trial.requireView().findViewById<View>(R.id.btn_buy).performClick()
        settleClocked()
        assertTrue("the paywall stays", activity.shown<OnboardingTrialFragment>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())

        phoneStep(OnboardingTrial122)
        settleClocked(150) { activity.shown<OnboardingTrialFragment2>()?.view?.let { "$17.99" in it.priceText() } == true }
        val prices122 = checkNotNull(activity.shown<OnboardingTrialFragment2>()) { "shown: ${activity.shownFragments()}" }.requireView().priceText()
        assertTrue(prices122, "$5.00 now, $17.99 monthly after" in prices122)
    }
}
