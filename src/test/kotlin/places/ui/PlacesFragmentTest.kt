package places.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import app.account.MapFragment
import app.placedetails.PlaceDetailsFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.places3.PlaceListAdapter
import app.ui.swipe.SwipeActionCallback
import androidx.recyclerview.widget.ItemTouchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.Place
import stubs.server.BackendRule
import viewbinding.PlaceDetailsBinding
import com.google.android.gms.maps.model.LatLng

@RunWith(RobolectricTestRunner::class)
class PlacesFragmentTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        // The app's start asks the promo config for features that this config does not hold; their streams
        // fail without an error handler, which only prints here.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @Test
    fun `a place is removed, a new one saved where the device is, and one over the free limit refused for the premium screen, which Back leaves`() {
        val work = Place("p-work", "", "Work", "1 Harbour Street", "WORK", 51.5072, -0.1276, 150f)
        val gym = Place("p-gym", "", "Gym", "3 Park Row", "OTHER", 51.5, -0.12, 120f)
        val app = SignedInApp(backend, placesLimit = 2, places = listOf(work, gym), onMap = true, deviceAt = 52.52 to 13.40)

        // The map's Places tab: a place swiped away and the removal confirmed is deleted on the server.
        var root = app.openPlaces()
        val list = app.list(root)!!
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<PlaceListAdapter.PlaceViewHolder>().first { app.find(it.itemView, "Work") != null }
        SwipeActionCallback().onSwiped(row, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val dialog = app.await("the removal question") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await("the place removed") { synchronized(backend.state) { app.group.places.keys.takeIf { "p-work" !in it } } }
        app.await("the list without it") { root.takeIf { app.find(it, "1 Harbour Street") == null } }

        // The sheet's School template: the new place's map opens where the device is, and the place is saved there.
        app.click(root, "School")
        val details = PlaceDetailsBinding.bind(app.awaitFragment<PlaceDetailsFragment>().requireView())
        app.await("the map at the device") { details.mapView.map.cameraPosition.target.takeIf { it == LatLng(52.52, 13.40) } }
        details.addressInput.setText("12 Mill Lane")
        app.idle()
        details.primaryButton.performClick()
        val school = app.await("the place saved") { synchronized(backend.state) { app.group.places.values.firstOrNull { it.type == "SCHOOL" } } }
        assertEquals(listOf(52.52, 13.40), listOf(school.lat, school.lng))

        // The map shows again, under the places sheet as it was left, which lists the group's places as they now stand.
        root = app.awaitFragment<PlacesFragment>().requireDialog().window!!.decorView
        app.await("the new place listed") { app.find(root, "12 Mill Lane") }
        assertEquals(listOf(true, false), listOf("3 Park Row", "1 Harbour Street").map { app.find(root, it) != null })

        // The group is at the free limit of the remote config: PlacesAllowance refuses a third place. The user scrolls
        // down the sheet to the Store template.
        app.list(root)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        app.click(root, "Store")
        app.idle(40)
        // The premium screen (either paywall variant of the app's premium route) opens over the map.
        assertEquals("PremiumPromoFragment", app.shown()?.javaClass?.simpleName)
        assertTrue(app.fragments().none { it is PlaceDetailsFragment })
        // Back leaves it for the map.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("the map") { app.shown() as? MapFragment }
    }
}
