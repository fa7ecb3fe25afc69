package app.location4

import android.provider.Settings
import app.component.appComponent
import com.dradario.familytracker.util.promo.feature.LocationFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class LocationUpdatesManagerTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
    }

    @Test
    fun `the device's locations are uploaded in the background, a fix that has not really moved as a stop`() {
        val family = SignedInFamily(backend)
        // What LocationFeatureHandler does once the permission is granted.
        appComponent.locationUpdatesManager.requestUpdates(LocationFeature())

        family.moveTo(52.5200, 13.4050, secondsLater = 0)
        assertTrue(family.awaitBackend { backend.state.points.size == 1 })
        // Ten metres off, three minutes later: within the feature's 25 m, so the user stayed where they were.
        family.moveTo(52.52009, 13.4050, secondsLater = 180)
        assertTrue(family.awaitBackend { backend.state.points.any { it.state == "ignore" } })

        val points = synchronized(backend.state) { backend.state.points.toList() }
        assertEquals(family.user.id, points.first().userId)
        assertEquals(52.5200, points.first().lat, 1e-6)
        assertTrue("points: ${points.map { it.state }}", points.first().state != "ignore")
    }
}
