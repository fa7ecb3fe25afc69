package drivemode

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ralrilor.ui.PremiumPromoFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import places.ui.SignedInApp
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class DriveModeTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        // The start asks the promo config for features this config does not hold; their streams fail without a handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @Test
    fun `drive mode is for premium users, sends a speeding alert and turns off`() {
        val context = RuntimeEnvironment.getApplication()
        // The app's own process, the one WorkManager runs work in. The host runs every test in one process, where the
        // manifest's startup entry runs once: WorkManager is set up for this test's application, as the start of a new
        // process would, in place of any that an earlier test left.
        context.applicationInfo.processName = context.packageName
        ShadowApplication.setProcessName(context.packageName)
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
        shadowOf(context).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        val app = SignedInApp(backend, placesLimit = 2, onMap = true)

        // A free user: turning drive mode on leads to the paywall.
        var screen = openDriveMode(app.activity)
        screen.requireView().findViewById<android.view.View>(R.id.drive_mode_switch).performClick()
        settle(100) { app.activity.shown<PremiumPromoFragment>() != null }
        assertTrue("shown: ${app.activity.shownFragments()}", app.activity.shown<PremiumPromoFragment>() != null)

        // The family's plan becomes premium (as a purchase on another device would); the app, opened again, reloads the
        // groups and reads it.
        synchronized(backend.state) { app.group.isPremium = true }
        app.controller.pause().stop().destroy()
        val controller = Robolectric.buildActivity(RootActivity::class.java, RootActivity.createGroupIntent(context, app.group.id)).setup()
        val activity = controller.get()
        settle(200)
        // The map, from a notification about the user.
        controller.newIntent(RootActivity.createUserIntent(context, app.user.id))
        screen = openDriveMode(activity)

        // Max speed 50, in the device's units (miles per hour on this US-English device: 80 km/h).
        maxSpeedInput(screen).apply { setText("50"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        settle(20)

        val switch = screen.requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.drive_mode_switch)
        switch.performClick()
        settle(100) { driveModeWork(context) == WorkInfo.State.RUNNING }
        assertTrue(switch.isChecked)
        assertEquals(WorkInfo.State.RUNNING, driveModeWork(context))

        // Driving at 108 km/h, over the limit set; within the alert's cool-down (30 minutes) no second alert is sent.
        drive(52.5200, 13.4050, metresPerSecond = 30f, secondsLater = 0)
        drive(52.5227, 13.4050, metresPerSecond = 30f, secondsLater = 10)
        settle(100) { synchronized(backend.state) { backend.state.pushes.any { it.kind == "driving_mode" } } }
        drive(52.5254, 13.4050, metresPerSecond = 30f, secondsLater = 20)
        settle(30)
        val alerts = synchronized(backend.state) { backend.state.pushes.filter { it.kind == "driving_mode" } }
        assertEquals(listOf("speeding"), alerts.map { it.details.get("push_type").asString })

        // The setting reads back on the screen opened again.
        screen = openDriveMode(activity)
        assertEquals("50", maxSpeedInput(screen).text.toString())

        // Drive mode off: the worker ends.
        screen.requireView().findViewById<android.view.View>(R.id.drive_mode_switch).performClick()
        settle(100) { driveModeWork(context)?.isFinished == true }
        assertFalse(screen.requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.drive_mode_switch).isChecked)
        assertEquals(WorkInfo.State.SUCCEEDED, driveModeWork(context))
    }

    /** The drive mode screen, from the map's drive mode button (back on the map first). */
    private fun openDriveMode(activity: RootActivity): DriveModeSelectionFragment {
        if (activity.shown<DriveModeSelectionFragment>() != null) activity.onBackPressedDispatcher.onBackPressed()
        settle(100) { activity.shown<app.account.MapFragment>() != null }
        checkNotNull(activity.shown<app.account.MapFragment>()) { "shown: ${activity.shownFragments()}" }.requireView().findViewById<android.view.View>(R.id.cancelButton).performClick()
        settle(100) { activity.shown<DriveModeSelectionFragment>()?.view != null }
        return checkNotNull(activity.shown<DriveModeSelectionFragment>()) { "shown: ${activity.shownFragments()}" }
    }

    private fun maxSpeedInput(screen: DriveModeSelectionFragment): EditText {
        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_drive_mode)
        return checkNotNull(screen.requireView().findViewById(R.id.value_input)) {
            "items ${list.adapter?.itemCount} children ${list.childCount} size ${list.width}x${list.height} shown ${screen.requireView().isShown} ${screen.requireView().width}x${screen.requireView().height}"
        }
    }

    private fun driveModeWork(context: android.content.Context): WorkInfo.State? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("Work-DriveMode").get().lastOrNull()?.state

    /** The device's GPS reports a fix at this speed, [secondsLater] after the start of the drive. */
    private fun drive(latitude: Double, longitude: Double, metresPerSecond: Float, secondsLater: Long) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            speed = metresPerSecond
            accuracy = 8f
            time = System.currentTimeMillis() + secondsLater * 1000
            elapsedRealtimeNanos = (SystemClock.elapsedRealtime() + secondsLater * 1000) * 1_000_000
        }
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(fix)
        settle(5)
    }
}
