package app.account

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.find.connect.family.R
import app.map6.MarkerTag
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Test
    fun `a push about the sister opens the map with her marker where she last uploaded, and the device location is uploaded and marks the user`() {
        // The start asks the promo config for a feature that this config does not hold (unsubscribe_offer); its stream
        // fails without an error handler, and the app's own handler rethrows it into the config load: here it only prints.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall().withLocationFeature()
        // An older upload of hers (the harmless mistake: a stale fix) is not what the map shows.
        family.located(family.sister, 48.0, 2.0, timestamp = System.currentTimeMillis() - 3_600_000)
        family.located(family.sister, 48.85, 2.35)

        // The user granted the location permission; the updates' receiver schedules its battery push with WorkManager,
        // which the device's app process holds.
        shadowOf(family.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        WorkManagerTestInitHelper.initializeTestWorkManager(family.app)
        // The app is running when the push about her is opened; its refresh button loads the members' locations. The
        // map starts the background updates; the device reports where the user is, the app uploads it, and the map
        // puts the user's own marker there.
        val activity = family.openMapOnSister()
        family.deviceAt(52.52, 13.40)
        family.runUntil(activity) { SignedInFamily.memberMarkers(it).size == 2 && family.uploadsOf(family.me).isNotEmpty() }
        assertEquals(listOf(52.52 to 13.40), family.uploadsOf(family.me))

        val markers = SignedInFamily.memberMarkers(activity).associate { (it.tag as MarkerTag.UserTag).userId to it.position }
        assertEquals(setOf(family.me.id, family.sister.id), markers.keys)
        assertEquals(48.85, markers.getValue(family.sister.id).latitude, 1e-6)
        assertEquals(2.35, markers.getValue(family.sister.id).longitude, 1e-6)
        assertEquals(52.52, markers.getValue(family.me.id).latitude, 1e-6)
        assertEquals(13.40, markers.getValue(family.me.id).longitude, 1e-6)

        // The group has no places yet, so the map keeps its row of chips that add one.
        family.idle(1_000)
        assertEquals(View.VISIBLE, SignedInFamily.mapFragment(activity)!!.requireView().findViewById<View>(R.id.svChips).visibility)
    }

    @Test
    fun `the SOS button alerts the family only when it is held through its countdown`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        family.located(family.sister, 48.85, 2.35)
        val activity = family.openMapOnSister()
        val sos = SignedInFamily.mapFragment(activity)!!.requireView().findViewById<View>(R.id.btnSos)
        val touch = { action: Int -> sos.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0f, 0f, 0)) }
        val sosSent = { synchronized(backend.state) { backend.state.pushes.filter { it.kind == "sos" && it.fromUserId == family.me.id } } }

        // Let go after a second: no alert.
        touch(MotionEvent.ACTION_DOWN)
        family.idle(1_000)
        touch(MotionEvent.ACTION_UP)
        family.idle(4_000)
        assertEquals(0, sosSent().size)

        // Held for the three seconds: the sister is alerted.
        touch(MotionEvent.ACTION_DOWN)
        family.runUntil(activity) { sosSent().isNotEmpty() }
        assertEquals(setOf(family.sister.id), sosSent().single().toUserIds)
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
