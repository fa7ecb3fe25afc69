package app.permission4

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.R
import com.dradario.familytracker.screen.root.RootActivity
import map.ui.AllowAccessLocationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class BasePermissionDialogTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
    }

    @Test
    fun `without the location permission the prompt asks for it, and once denied sends the user to the app's settings`() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        idle()

        showPromptAndAllow(activity)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The user denies it: the prompt closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))

        // Asked for again after that, the system would not show its dialog: the prompt opens the app's settings.
        showPromptAndAllow(activity)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val settings = started.lastOrNull { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("started: $started", activity.packageName, settings?.data?.schemeSpecificPart)
    }

    /** What the map does when its location prompt is due (MapFragment.showLocationPermissionDialog), then "Allow". */
    private fun showPromptAndAllow(activity: RootActivity) {
        AllowAccessLocationFragment.newInstance().show(activity.supportFragmentManager, TAG)
        idle()
        val prompt = activity.supportFragmentManager.findFragmentByTag(TAG) as AllowAccessLocationFragment
        prompt.requireView().findViewById<View>(R.id.permissionButton).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        const val TAG = "AllowAccessLocationDialog"
    }
}
