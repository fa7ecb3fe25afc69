package scoreui

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.account.SignedInFamily
import app.component.getComponentFor
import app.flows.ScoreNavigatorImpl
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.settle
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class ScoreInputFragmentTest {

    private lateinit var backend: RestStandIn

    @Before
    fun startBackend() {
        backend = RestStandIn.start().useAsBackend()
        // The map that a signed-in start shows builds a Places client, which wants a key (README "Settings").
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun `a score given shows its follow-up, which opens the feedback form`() {
        val family = SignedInFamily(backend).create()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        family.idle(1_000)

        // The NPS promo's prompt, as NpsScoreFlow puts it on the app router.
        activity.getComponentFor().flowNavigator().newRootScreen(ScoreNavigatorImpl.createPrompt())
        settle { activity.shown<ScoreInputFragment>()?.view != null }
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
    }
}
