package app.consent4

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.consent2.GdprConsentDialog
import app.consentstorage.ConsentPresenter
import app.consent3.DialogType
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ConsentStandIn
import stubs.server.RestStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsentFragmentTest {

    private lateinit var backend: RestStandIn
    private lateinit var consentHost: ConsentStandIn

    @Before
    fun startStandIns() {
        backend = RestStandIn.start().useAsBackend()
        consentHost = ConsentStandIn.start().locate("127.0.0.1", "DE").useAsConsentHost()
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
    }

    @After
    fun stopStandIns() {
        consentHost.stop()
        backend.stop()
    }

    @Test
    fun `a user in Germany is asked for the GDPR consent and accepts it`() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val dialog = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<GdprConsentDialog>().firstOrNull() }

        // Back does not dismiss the consent: the dialog is not cancelable in the strict mode.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(dialog.dialog!!.isShowing)

        dialog.dialog!!.findViewById<TextView>(R.id.al_gdpr_btn_accept).performClick()
        waitFor { dialog.takeIf { it.dialog == null || !it.dialog!!.isShowing } }

        val stored = ConsentPresenter(activity)
        assertEquals(DialogType.GDPR, stored.getDialogType())
        assertTrue(stored.isCompleted() && stored.isAnalyticsEnabled() && stored.isAdvertisingEnabled())
        assertEquals(1, consentHost.requests["DE"])
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun <T : Any> waitFor(find: () -> T?): T {
        // The start waits up to 10 s (real time) for the install attribution that no SDK delivers here.
        val end = System.nanoTime() + 30_000_000_000L
        while (System.nanoTime() < end) {
            idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown in time")
    }
}
