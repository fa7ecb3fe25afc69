package app.places.sheet

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.SignedInFamily
import app.ui.dialogs.AnimatedTitleDialog
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.NearbyPlacesDirectory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import places.ui.PlacesFragment
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    private lateinit var backend: RestStandIn

    @Before
    fun startBackend() {
        backend = RestStandIn.start().useAsBackend()
        // The start asks the promo config for features that this config does not hold; their streams fail
        // without an error handler, which only prints here.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @After
    fun stopBackend() {
        NearbyPlacesDirectory.clear()
        backend.stop()
    }

    @Test
    fun `the map's check-in lists the places near the device and checks in at the one tapped`() {
        val family = SignedInFamily(backend).create().returningInstall()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.5072; longitude = -0.1276; accuracy = 8f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtime() * 1_000_000
            })
        // Google's places around the device: a cafe 60 m away, and a station 800 m away, beyond the app's nearby reach.
        NearbyPlacesDirectory.add(place("cafe", "Corner Cafe", "Corner Cafe, 3 Strand, London", 51.5077, -0.1276))
        NearbyPlacesDirectory.add(place("station", "Old Station", "Old Station, 9 Mall, London", 51.5144, -0.1276))

        // The map (opened from a push about the sister); its Places tab opens the places sheet, whose check-in button
        // opens the check-in sheet.
        family.located(family.sister, 51.5101, -0.1340)
        val activity = family.openMapOnSister()
        val answers = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(manager: FragmentManager, fragment: Fragment, view: View, state: Bundle?) {
                if (fragment is AnimatedTitleDialog) answers += texts(view)
            }
        }, true)
        SignedInFamily.mapFragment(activity)!!.requireView().findViewById<View>(R.id.saveButton).performClick()
        awaitDialog<PlacesFragment>(family, activity).requireDialog().findViewById<View>(R.id.actionButton).performClick()
        val sheet = awaitDialog<PlacesBottomSheet>(family, activity).requireDialog().window!!.decorView

        family.runUntil(activity) { find(sheet, "Corner Cafe") != null }
        assertNull(find(sheet, "Old Station"))
        // The row's check-in button.
        ((find(sheet, "Corner Cafe")!!.parent as ViewGroup).findViewById<View>(R.id.share_view)).performClick()
        family.runUntil(activity) { checkIns().isNotEmpty() && answers.isNotEmpty() && fragments(it).none { f -> f is PlacesBottomSheet } }
        val checkIn = checkIns().single()
        assertEquals("Corner Cafe", checkIn.checkInName)
        assertEquals(family.group.id, checkIn.groupId)
        assertEquals(51.5077, checkIn.lat, 1e-6)
        // The app's answer: its "Checked in" dialog, after which the sheet closes.
        assertEquals(listOf("Checked in"), answers)
        assertTrue(fragments(activity).none { it is PlacesBottomSheet })
    }

    private fun checkIns() = synchronized(backend.state) { backend.state.points.filter { it.checkInName != null } }

    private fun fragments(activity: RootActivity): List<Fragment> {
        fun all(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    private inline fun <reified F : DialogFragment> awaitDialog(family: SignedInFamily, activity: RootActivity): F {
        family.runUntil(activity) { fragments(it).any { fragment -> fragment is F && fragment.isResumed } }
        return fragments(activity).filterIsInstance<F>().last()
    }

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotEmpty() })
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun place(id: String, name: String, address: String, lat: Double, lng: Double): Place =
        Place.builder().setId(id).setDisplayName(name).setFormattedAddress(address).setLocation(LatLng(lat, lng)).build()
}
