package places.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.component.getComponentFor
import android.os.Looper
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
    fun `the places list refuses a place over the free limit and removes a place`() {
        val work = Place("p-work", "", "Work", "1 Harbour Street", "WORK", 51.5072, -0.1276, 150f)
        val school = Place("p-school", "", "School", "12 Mill Lane", "SCHOOL", 51.5101, -0.1340, 100f)
        val app = SignedInApp(backend, placesLimit = 2, places = listOf(work, school))

        // The places sheet, as the map's Places tab opens it through the app's launcher.
        app.activity.getComponentFor().getCheckInDialogLauncher().show(app.activity.supportFragmentManager, false) {}
        val sheet = app.awaitFragment<PlacesFragment>()
        val root = sheet.requireDialog().window!!.decorView
        app.await("the group's places") { app.find(root, "12 Mill Lane") }

        // The group is at the free limit of the remote config: PlacesAllowance refuses a third place.
        app.click(root, "Store")
        app.idle(40)
        // The premium screen (either paywall variant of the app's premium route) takes its place.
        assertEquals("PremiumPromoFragment", app.shown()?.javaClass?.simpleName)
        assertTrue(app.fragments().none { it is PlaceDetailsFragment })

        // A place swiped away and the removal confirmed is deleted on the server.
        val list = app.list(root)!!
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<PlaceListAdapter.PlaceViewHolder>().first { app.find(it.itemView, "Work") != null }
        SwipeActionCallback().onSwiped(row, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val dialog = app.await("the removal question") { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await("the place removed") { synchronized(backend.state) { app.group.places.keys.takeIf { "p-work" !in it } } }
        assertEquals(listOf("School"), synchronized(backend.state) { app.group.places.values.map { it.name } })
    }
}
