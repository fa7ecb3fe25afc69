package app.account

import android.widget.TextView
import com.find.connect.family.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class QuickReactionTest {

    @Test
    fun `a reaction tapped twice on the sister's card reaches her once`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        family.located(family.sister, 48.85, 2.35)
        val activity = family.openMapOnSister()

        // Her marker opens her card with the reaction chips; "Love you" is tapped twice in a row (the harmless mistake).
        val map = SignedInFamily.mapView(SignedInFamily.mapFragment(activity)!!).map
        map.performMarkerClick(SignedInFamily.memberMarkers(activity).single())
        family.idle(500)
        val love = SignedInFamily.mapFragment(activity)!!.requireView().findViewById<TextView>(R.id.chipD)
        assertEquals("Love you!", love.text.toString())
        love.performClick()
        love.performClick()
        val reactions = { synchronized(backend.state) { backend.state.pushes.filter { it.kind == "reaction" } } }
        family.runUntil(activity) { reactions().isNotEmpty() }
        family.idle(1_000)

        assertEquals(1, reactions().size)
        assertEquals(family.me.id, reactions()[0].fromUserId)
        assertEquals(setOf(family.sister.id), reactions()[0].toUserIds)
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
