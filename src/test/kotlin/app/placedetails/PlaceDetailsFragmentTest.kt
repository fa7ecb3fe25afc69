package app.placedetails

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.NearbyPlacesDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import map.ui.AllowAccessLocationFragment
import places.ui.SignedInApp
import stubs.server.Place
import stubs.server.BackendRule
import viewbinding.PlaceDetailsBinding

@RunWith(RobolectricTestRunner::class)
class PlaceDetailsFragmentTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        // The app's start asks the promo config for features that this config does not hold; their streams
        // fail without an error handler, which only prints here.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    /** Opens the place from the map: its Places tab, then a tap on the place's row. */
    private fun open(app: SignedInApp, address: String): PlaceDetailsBinding {
        app.click(app.openPlaces(), address)
        app.idle(20)
        return PlaceDetailsBinding.bind(app.awaitFragment<PlaceDetailsFragment>().requireView())
    }

    @Test
    fun `a place is edited, searched by address and removed`() {
        val gym = Place("p-gym", "", "Gym", "3 Park Row", "OTHER", 51.5, -0.12, 120f)
        val app = SignedInApp(backend, placesLimit = 2, places = listOf(gym), onMap = true, deviceAt = 52.52 to 13.40)
        // An address that Google's place database knows.
        NearbyPlacesDirectory.add(com.google.android.libraries.places.api.model.Place.builder().setId("tower")
            .setFormattedAddress("8 Tower Hill, London").setLocation(LatLng(51.5098, -0.0766)).build())
        var details = open(app, "3 Park Row")
        assertEquals("Gym", details.nameInput.text.toString())
        // The place's map opens at its own position, not the device's.
        app.await("the map at the place") { details.mapView.map.cameraPosition.target.takeIf { it == LatLng(51.5, -0.12) } }
        // A blank address keeps the place from being saved.
        details.addressInput.setText("")
        app.idle()
        assertFalse(details.primaryButton.isEnabled)
        details.nameInput.setText("Swimming pool")
        details.addressInput.setText("3 Park Row")
        app.idle()
        details.primaryButton.performClick()
        app.await("the place renamed") { synchronized(backend.state) { gym.name.takeIf { it == "Swimming pool" } } }
        // Saved unmoved, it keeps its position.
        assertEquals(listOf(51.5, -0.12), listOf(gym.lat, gym.lng))
        app.idle(20)

        // The map shows again after Save: its Places tab opens the place once more.
        details = open(app, "3 Park Row")
        // Part of an address lists the database's match; picking it moves the map there.
        details.addressInput.requestFocus()
        details.addressInput.setText("tower h")
        app.click(details.root, "8 Tower Hill")
        assertEquals(LatLng(51.5098, -0.0766), app.await("the map at the address") { details.mapView.map.cameraPosition.target.takeIf { it.latitude == 51.5098 } })
        details.secondaryButton.performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await("the place removed") { synchronized(backend.state) { app.group.places.takeIf { it.isEmpty() } } }
        // The map shows again, with an empty places list.
        val root = app.openPlaces()
        app.idle(20)
        assertEquals(null, app.find(root, "3 Park Row"))
    }

    @Test
    fun `on a device with no location, an edited place opens at its own position and keeps it`() {
        val pool = Place("p-pool", "", "Pool", "3 Wislna Street", "OTHER", 50.058, 19.936, 100f)
        val app = SignedInApp(backend, placesLimit = 2, places = listOf(pool), onMap = true)
        // The app has no location permission: the map's prompt for it is left with "Not now".
        app.click(app.await("the location prompt") { app.shown() as? AllowAccessLocationFragment }.requireView(), "Not now")
        val details = open(app, "3 Wislna Street")
        app.await("the map at the place") { details.mapView.map.cameraPosition.target.takeIf { it == LatLng(50.058, 19.936) } }
        details.nameInput.setText("Swimming")
        app.idle()
        details.primaryButton.performClick()
        app.await("the place renamed") { synchronized(backend.state) { pool.name.takeIf { it == "Swimming" } } }
        assertEquals(listOf(50.058, 19.936), listOf(pool.lat, pool.lng))
    }

    @After
    fun clearPlaces() = NearbyPlacesDirectory.clear()
}
