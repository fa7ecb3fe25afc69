package app.account

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.dradario.familytracker.screen.root.RootActivity
import map.ui.AllowAccessLocationFragment
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class MapLocationPromptTest {

    private fun prompt(activity: RootActivity): AllowAccessLocationFragment? =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<AllowAccessLocationFragment>().firstOrNull()

    @Test
    fun `the map asks for the location permission it lacks, and a denial closes the prompt`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        family.located(family.sister, 48.85, 2.35)
        // The device has not granted the app its location permission: once ready, the map shows its prompt.
        val activity = family.openMapOnSister()
        family.runUntil(activity) { prompt(it)?.isResumed == true }

        prompt(activity)!!.requireView().findViewById<View>(app.R.id.permissionButton).performClick()
        family.idle(500)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The user denies it: the prompt closes and the map stays.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        family.idle(500)
        assertNull(prompt(activity))
        assertTrue(SignedInFamily.mapFragment(activity)!!.isResumed)
    }

    companion object {
        private lateinit var backend: RestStandIn

        // Started before the app is created, so the app's clients are built against it.
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestStandIn.start().useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
