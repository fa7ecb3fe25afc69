package askagain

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
import com.dradario.familytracker.screen.root.settle
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.dradario.familytracker.screen.root.unpaidDevice
import com.find.connect.family.R
import com.google.gson.JsonObject
import onboarding3.OnboardingTrialFragment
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
class AskAgainDialogTest {

    @get:Rule
    val backendRule = BackendRule(::unpaidDevice)
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @Test
    fun `a closed trial paywall asks again with the store's price, and a purchase there ends unpaid`() {
        backend.promoConfig().apply {
            features.add("ask_again_purchase", JsonObject().apply {
                addProperty("enabled", true)
                addProperty("subscription_id", "famio.annual.3d.trial.24")
            })
            features.add("onboarding_trial_1_21", JsonObject().apply {
                addProperty("introductory_subscription_id", "famio.month.7intro.20")
                addProperty("subscription_id", "famio.weekly.notrial.8")
            })
            offer("famio.annual.3d.trial.24")
            offer("famio.month.7intro.20")
            offer("famio.weekly.notrial.8")
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.awaitPromoConfig(backend)
        // The paywalls' buy buttons pulse while shown: from here frames run only as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)

        // The intro's route for onboarding type 1_21: the phone step, then the trial paywall.
        val phoneStep = OnboardingTrial121.observeFeature(AppComponentProvider.get().promoFeatureRepository).blockingGet()
        activity.getComponentFor().flowNavigator().navigateTo(phoneStep)
        settleClocked(50) { activity.shown<onboarding3.OnboardingPhoneFragment>() != null }
        val phone = checkNotNull(activity.shown<onboarding3.OnboardingPhoneFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()
        phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("2025550123")
        phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()
        settleClocked(150) { activity.shown<OnboardingTrialFragment>() != null }
        checkNotNull(activity.shown<OnboardingTrialFragment>()) { "shown: ${activity.shownFragments()}" }
            .requireView().findViewById<View>(R.id.iv_exit).performClick()

        settleClocked(150) { activity.shown<AskAgainDialog>()?.dialog?.window?.decorView?.let { "$24.00" in it.priceText() } == true }
        val askAgain = checkNotNull(activity.shown<AskAgainDialog>()) { "shown: ${activity.shownFragments()}" }
        val window = askAgain.requireDialog().window!!.decorView
        assertTrue(window.priceText(), "$24.00" in window.priceText())

        window.findViewById<View>(R.id.btnBuy).performClick()
        settleClocked()
        assertTrue("the dialog stays", activity.shown<AskAgainDialog>() != null)
        assertEquals(emptySet<Any>(), AppComponentProvider.get().purchaser.ownedProducts.blockingGet())

        window.findViewById<View>(R.id.closeButton).performClick()
        settleClocked()
        assertTrue(activity.shownFragments().none { it is AskAgainDialog && it.isAdded })
    }
}
