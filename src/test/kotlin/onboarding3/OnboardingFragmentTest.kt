package onboarding3

import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.res.onboarding.OnboardingIds
import com.dradario.familytracker.auth.SystemAccountManager
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class]) // the device account's token comes from the app's authenticator
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the consent screen's animation runs to its end only with native graphics
class OnboardingFragmentTest {

    @get:Rule
    val standIns = NewUserStandIns()

    @Test
    fun `a new user goes from the consent screen through the intro pages and the phone step to the trial paywall`() {
        standIns.backend.introConfig(JsonObject().apply { addProperty("enable", false) })
        val activity = startAtIntro().get()
        val intro = activity.shown<OnboardingFragment>()!!
        // The start signed the new user in: the device account's authenticator got a session from POST /v1/auth.
        assertEquals(1, synchronized(standIns.backend.state) { standIns.backend.state.users.size })
        settleClocked(30) { (intro.view?.findViewById<ViewPager2>(OnboardingIds.PAGER)?.adapter?.itemCount ?: 0) > 0 }
        val pages = intro.requireView().findViewById<ViewPager2>(OnboardingIds.PAGER).adapter!!.itemCount
        assertTrue("pages: $pages", pages > 1)

        // Each tap shows the next page; past the last one the intro hands over to the phone step.
        repeat(pages + 1) {
            if (activity.shown<OnboardingPhoneFragment>() == null) {
                activity.shown<OnboardingFragment>()?.view?.findViewById<View>(OnboardingIds.BUTTON)?.performClick()
                settleClocked(20) { activity.shown<OnboardingPhoneFragment>() != null }
            }
        }
        val phone = checkNotNull(activity.shown<OnboardingPhoneFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()

        // A number too short to be one: the step says so in a dialog of its own and stays.
        val earlierDialog = ShadowDialog.getLatestDialog()
        phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("12")
        phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()
        settleClocked(20) { ShadowDialog.getLatestDialog().let { it !== earlierDialog && it.isShowing } }
        val refusal = ShadowDialog.getLatestDialog()
        assertTrue("an error dialog", refusal !== earlierDialog && refusal.isShowing)
        refusal.dismiss()
        assertTrue(activity.shown<OnboardingPhoneFragment>() != null)

        phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("2025550123")
        phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()
        settleClocked(150) { activity.shown<OnboardingTrialFragment>() != null }
        assertTrue("shown: ${activity.shownFragments()}", activity.shown<OnboardingTrialFragment>() != null)
    }
}
