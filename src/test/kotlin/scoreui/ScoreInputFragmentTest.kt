package scoreui

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.account.SignedInFamily
import app.component.getComponentFor
import android.content.Context
import app.premium2.customCampaign
import com.dradario.familytracker.screen.root.promoConfig
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.settle
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.find.connect.family.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class ScoreInputFragmentTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        // The map that a signed-in start shows builds a Places client, which wants a key (README "Settings").
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
    }

    @Test
    fun `the config's score campaign asks for a score, shows its follow-up and then asks for a review`() {
        val family = SignedInFamily(backend).create().returningInstall()
        // The survey asks from the user's fourth session on: this device ran the app three times before.
        family.app.getSharedPreferences("com.dradario.session.prefs", Context.MODE_PRIVATE).edit()
            .putInt("KEY_SESSION_NUMBER", 3).commit()
        backend.promoConfig().apply {
            customCampaign("nps", screenKey = "npsScore", event = "onlaunch")
            customCampaign("rate-app", screenKey = "review_app", event = "feedback_share_completed")
        }
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val activity = controller.get()
        val component = activity.getComponentFor()
        family.runUntil(activity) { component.groupRepository.getLocalGroups().blockingGet().isNotEmpty() }
        // Opened from a push about the sister: the map shows, and the app's promo events start.
        controller.newIntent(RootActivity.createUserIntent(family.app, family.sister.id))
        family.runUntil(activity) { activity.shown<ScoreInputFragment>()?.view != null }
        val input = checkNotNull(activity.shown<ScoreInputFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()
        // Nothing picked yet: Submit stays disabled.
        assertFalse(input.findViewById<View>(R.id.primaryButton).isEnabled)
        input.findViewById<View>(R.id.keyButton10).performClick()
        assertTrue(input.findViewById<View>(R.id.keyButton10).isSelected)
        input.findViewById<View>(R.id.primaryButton).performClick()

        settle { activity.shown<ScoreResultFragment>()?.view != null }
        val result = checkNotNull(activity.shown<ScoreResultFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()
        assertEquals("9", result.findViewById<TextView>(R.id.bodyText).text.toString())
        assertEquals(activity.getString(R.string.score_result_title_high), result.findViewById<TextView>(R.id.titleText).text.toString())

        result.findViewById<View>(R.id.actionButton).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, form.action)
        assertEquals("https://feedback.example/form/high-score", form.dataString)
        // The result is the flow's root screen (the view model adds it as a new root): leaving it leaves the app.
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // The form opened, the config's review campaign runs the in-app review: this device has no Play Store, so
        // the review request fails and the campaign counts as declined.
        val promoStore = family.app.getSharedPreferences("PROMO_CONFIG", Context.MODE_PRIVATE)
        settle { promoStore.getInt("campaign_rate-app-campaign_declines", 0) == 1 }
        assertEquals(1, promoStore.getInt("campaign_rate-app-campaign_impressions", 0))
        assertEquals(1, promoStore.getInt("campaign_rate-app-campaign_declines", 0))
    }
}
