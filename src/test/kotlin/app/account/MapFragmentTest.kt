package app.account

import app.map6.MarkerTag
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Test
    fun `a push about the sister opens the map with her marker where she last uploaded`() {
        // The start asks the promo config for a feature that this config does not hold (unsubscribe_offer); its stream
        // fails without an error handler, and the app's own handler rethrows it into the config load: here it only prints.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        family.located(family.me, 52.52, 13.40)
        // An older upload of hers (the harmless mistake: a stale fix) is not what the map shows.
        family.located(family.sister, 48.0, 2.0, timestamp = System.currentTimeMillis() - 3_600_000)
        family.located(family.sister, 48.85, 2.35)

        // The app is running when the push about her is opened; its refresh button loads the members' locations.
        val activity = family.openMapOnSister()

        // The map leaves the signed-in user out of the member markers (GroupMemberLocationsUseCase).
        val markers = SignedInFamily.memberMarkers(activity)
        assertEquals(listOf(family.sister.id), markers.map { (it.tag as MarkerTag.UserTag).userId }.distinct())
        assertEquals(48.85, markers[0].position.latitude, 1e-6)
        assertEquals(2.35, markers[0].position.longitude, 1e-6)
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
