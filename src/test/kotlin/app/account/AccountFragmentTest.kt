package app.account

import app.binding.ControlPanelBinding
import app.placedetails.PlaceDetailsFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.ui.SignedInApp
import stubs.server.BackendRule
import viewbinding.PlaceDetailsBinding

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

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
    fun `the tutorial names the Home place`() {
        // A user new to the map: its tutorial's add-place step opens Name your Home.
        val app = SignedInApp(backend, placesLimit = 2, onMap = true, tutorialPassed = false, deviceAt = 52.52 to 13.40)
        val tutorial = ControlPanelBinding.bind(app.awaitFragment<AccountFragment>().requireView())
        tutorial.primaryButton.performClick()
        val details = PlaceDetailsBinding.bind(app.awaitFragment<PlaceDetailsFragment>().requireView())
        assertEquals("Home", app.await("the place name") { details.nameInput.text.toString().ifEmpty { null } })
        app.await("the map at the device") { details.mapView.map.cameraPosition.target.takeIf { it == LatLng(52.52, 13.40) } }
        // Without an address the place cannot be saved yet.
        assertFalse(details.primaryButton.isEnabled)
        details.addressInput.setText("7 Elm Road")
        app.idle()
        details.primaryButton.performClick()
        val home = app.await("the Home place saved") { synchronized(backend.state) { app.group.places.values.firstOrNull() } }
        assertEquals(listOf("Home", "HOME", "7 Elm Road", 52.52, 13.40), listOf(home.name, home.type, home.address, home.lat, home.lng))
        // Back on the map.
        app.await("the map again") { app.fragments().filterIsInstance<MapFragment>().firstOrNull { it.isResumed } }
    }
}
