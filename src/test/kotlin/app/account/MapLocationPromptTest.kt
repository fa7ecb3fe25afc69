package app.account

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.work.testing.WorkManagerTestInitHelper
import com.dradario.familytracker.screen.root.RootActivity
import map.ui.AllowAccessLocationFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

    @Test
    fun `a grant from the prompt starts the background updates, which upload the device location`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall().withLocationFeature()
        family.located(family.sister, 48.85, 2.35)
        WorkManagerTestInitHelper.initializeTestWorkManager(family.app)
        val activity = family.openMapOnSister()
        family.runUntil(activity) { prompt(it)?.isResumed == true }

        prompt(activity)!!.requireView().findViewById<View>(app.R.id.permissionButton).performClick()
        family.idle(500)
        // The user allows the location while the app is in use; the app then asks for it in the background, which she
        // refuses.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(family.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val background = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions.toList())
        activity.onRequestPermissionsResult(background.requestCode, background.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        family.idle(500)
        assertNull(prompt(activity))

        family.deviceAt(52.52, 13.40)
        family.runUntil(activity) { family.uploadsOf(family.me).isNotEmpty() }
        assertEquals(listOf(52.52 to 13.40), family.uploadsOf(family.me))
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
