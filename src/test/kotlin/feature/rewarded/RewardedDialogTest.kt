package feature.rewarded

import android.view.View
import app.component.getComponentFor
import app.placedetails.PlaceDetailsFragment
import com.find.connect.family.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.ui.PlacesFragment
import places.ui.SignedInApp
import stubs.server.Place
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class RewardedDialogTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @Test
    fun `over the free places limit a watched rewarded ad unlocks adding one place`() {
        val work = Place("p-work", "", "Work", "1 Harbour Street", "WORK", 51.5072, -0.1276, 150f)
        // The config's free limit of 1 is reached, and its rewarded unlock is on.
        val app = SignedInApp(backend, placesLimit = 1, places = listOf(work)) { addProperty("enable_rewarded", true) }

        app.activity.getComponentFor().getCheckInDialogLauncher().show(app.activity.supportFragmentManager, false) {}
        val sheet = app.awaitFragment<PlacesFragment>()
        val root = sheet.requireDialog().window!!.decorView
        app.await("the group's places") { app.find(root, "1 Harbour Street") }

        // Cancelled, the rewarded dialog closes and unlocks nothing.
        app.click(root, "Store")
        app.awaitFragment<RewardedDialog>().requireDialog().findViewById<View>(R.id.cancel).performClick()
        app.idle(20)
        assertTrue(app.fragments().none { it is RewardedDialog && it.isAdded || it is PlaceDetailsFragment })

        // Watched, the ad's reward opens the new place's details once.
        app.click(root, "Store")
        app.awaitFragment<RewardedDialog>().requireDialog().findViewById<View>(R.id.positive).performClick()
        app.await("the new place's details") { app.fragments().filterIsInstance<PlaceDetailsFragment>().firstOrNull() }
        assertTrue(app.fragments().none { it is RewardedDialog && it.isAdded })
    }
}
