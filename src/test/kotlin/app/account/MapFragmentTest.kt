package app.account

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.component.appComponent
import app.map6.MarkerTag
import androidx.work.testing.WorkManagerTestInitHelper
import com.dradario.familytracker.util.promo.feature.LocationFeature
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
    fun `a push about the sister opens the map with her marker where she last uploaded, and the user's own at the device`() {
        // The start asks the promo config for a feature that this config does not hold (unsubscribe_offer); its stream
        // fails without an error handler, and the app's own handler rethrows it into the config load: here it only prints.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        // An older upload of hers (the harmless mistake: a stale fix) is not what the map shows.
        family.located(family.sister, 48.0, 2.0, timestamp = System.currentTimeMillis() - 3_600_000)
        family.located(family.sister, 48.85, 2.35)

        // The app is running when the push about her is opened; its refresh button loads the members' locations.
        val activity = family.openMapOnSister()
        // The user grants the location permission and the device reports where the user is; the app's background
        // updates (what LocationFeatureHandler starts once the permission is granted) store and upload it, and the
        // map puts the user's own marker there.
        shadowOf(family.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        // The updates' receiver schedules its battery push with WorkManager, which the device's app process holds.
        WorkManagerTestInitHelper.initializeTestWorkManager(family.app)
        appComponent.locationUpdatesManager.requestUpdates(LocationFeature())
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52
            longitude = 13.40
            accuracy = 8f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(family.app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        family.runUntil(activity) { SignedInFamily.memberMarkers(it).size == 2 }

        val markers = SignedInFamily.memberMarkers(activity).associate { (it.tag as MarkerTag.UserTag).userId to it.position }
        assertEquals(setOf(family.me.id, family.sister.id), markers.keys)
        assertEquals(48.85, markers.getValue(family.sister.id).latitude, 1e-6)
        assertEquals(2.35, markers.getValue(family.sister.id).longitude, 1e-6)
        assertEquals(52.52, markers.getValue(family.me.id).latitude, 1e-6)
        assertEquals(13.40, markers.getValue(family.me.id).longitude, 1e-6)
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
