package history.details.map

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.SignedInFamily
import com.find.connect.family.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.gson.JsonObject
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import places.ui.SignedInApp
import stubs.server.Point
import stubs.server.PromoConfig
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class HistoryDetailsFragmentTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    private fun details(activity: com.dradario.familytracker.screen.root.RootActivity): HistoryDetailsFragment? =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<HistoryDetailsFragment>().firstOrNull()

    @Test
    fun `the sister's day lists her trip, which opens on its own screen`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        // The promo config's history feature: one day of history for a free group.
        synchronized(backend.state) {
            val features = backend.state.promoConfigs.getOrPut(SignedInApp.APP_ID) { PromoConfig() }.features
            features.add("history", JsonObject().apply { addProperty("days_limit", 1); addProperty("premium_days_limit", 7) })
            // The history's thresholds come from the location and drive-mode features (their defaults).
            features.add("location", JsonObject())
            features.add("drive_mode", JsonObject())
        }
        val now = System.currentTimeMillis()
        val minute = 60_000L
        // Today: at home, a drive across town, then at work.
        fun point(minutesAgo: Long, lat: Double, lng: Double, state: String, speed: Float) = synchronized(backend.state) {
            backend.state.points += Point(family.sister.id, lat, lng, now - minutesAgo * minute, state, null, 10f, speed,
                false, false, false, false)
        }
        point(120, 48.850, 2.350, "IDLE", 0f)
        point(90, 48.850, 2.350, "IDLE", 0f)
        point(60, 48.855, 2.360, "WALK", 8f)
        point(55, 48.860, 2.370, "WALK", 9f)
        point(50, 48.865, 2.380, "WALK", 9f)
        point(45, 48.870, 2.390, "IDLE", 0f)
        point(5, 48.870, 2.390, "IDLE", 0f)
        val activity = family.openMapOnSister()

        val fragment = SignedInFamily.mapFragment(activity)!!
        SignedInFamily.mapView(fragment).map.performMarkerClick(SignedInFamily.memberMarkers(activity).single())
        family.runUntil(activity) { (list(fragment.requireView().findViewById(R.id.bottomSheet))?.adapter?.itemCount ?: 0) > 0 }
        val rows = list(fragment.requireView().findViewById(R.id.bottomSheet))!!
        // The list opens under today's date header.
        assertEquals("Today", texts(rows.getChildAt(0)).first())
        val trip = (0 until rows.childCount).map(rows::getChildAt).first { row -> texts(row).any { it.endsWith(" mi") } }
        trip.performClick()
        family.runUntil(activity) { details(activity)?.isResumed == true }
        val map = details(activity)!!.requireView().findViewById<MapView>(R.id.map_view).map
        family.runUntil(activity) { map.polylines.isNotEmpty() }
        // The trip's own screen: titled as a trip, with the trip's distance in its info block.
        val shown = texts(details(activity)!!.requireView())
        assertTrue("details: $shown", "Trip" in shown && shown.any { it.endsWith(" mi") })
        // The trip's route: one line through the points of her walk.
        val route = map.polylines.single().points
        assertTrue("route: $route", route.size >= 3 && LatLng(48.860, 2.370) in route)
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
