package places.ui

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import app.account.MapFragment
import app.account.SignedInFamily
import com.dradario.familytracker.screen.root.RootActivity
import app.component.getComponentFor
import app.preferences.ProgressPreferences
import app.resources.ResourceIds
import com.find.connect.family.R
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.Group
import stubs.server.Place
import stubs.server.PromoConfig
import stubs.server.RestStandIn
import stubs.server.User

/**
 * The app as a signed-in user has it: a backend account with a name and a family group, its session token in
 * the device account the app reads it from, and the app opened on that group through its own group intent.
 * The free places limit of the promo config is [placesLimit]; the group already holds [places]. With [onMap], an
 * earlier start took the consent and passed the onboarding, so the app opens on the map; unless [tutorialPassed] is
 * false, the user went through the map's tutorial before. With [deviceAt], the app holds the location permission and
 * the config's location feature, and the device reports that position once the map is open.
 */
class SignedInApp(
    val backend: RestStandIn, placesLimit: Int, places: List<Place> = emptyList(), onMap: Boolean = false,
    tutorialPassed: Boolean = true, deviceAt: Pair<Double, Double>? = null, placesFeature: JsonObject.() -> Unit = {},
) {
    val controller: ActivityController<RootActivity>
    val activity: RootActivity get() = controller.get()
    val user: User
    val group: Group

    init {
        // A device always has this setting; the host's empty settings store does not.
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        val context = RuntimeEnvironment.getApplication()
        // Set before the app runs, so nothing else reads the state yet.
        val state = backend.state
        user = state.newUser(null).apply { name = "Anna" }
        group = state.newGroup("Family", user).also {
            places.forEach { place -> place.groupId = it.id; it.places[place.id] = place }
        }
        val token = state.issueToken(user)
        state.promoConfigs.getOrPut(APP_ID) { PromoConfig() }.features
            .add("places", JsonObject().apply { addProperty("limit", placesLimit) }.apply(placesFeature))
        // The device account that holds the backend's session token, as the app keeps it.
        val account = Account(context.getString(ResourceIds.TITLE_RES), context.getString(ResourceIds.MESSAGE_RES))
        AccountManager.get(context).addAccountExplicitly(account, null, null)
        AccountManager.get(context).setAuthToken(account, context.getString(ResourceIds.BUTTON_RES), token)
        // The Places key setting (Base64, as the app takes it); this host reaches no Places server with it.
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
        // A returning install: the attribution that the first start stored.
        context.getSharedPreferences("AppsflyerAttributionDataSourcePrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("isOrganicInstall", true).commit()
        if (onMap) SignedInFamily.pastTheStart(context)
        if (tutorialPassed) ProgressPreferences(context).markTutorialPassed().blockingAwait()
        if (deviceAt != null) {
            shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            SignedInFamily(backend).withLocationFeature()
            WorkManagerTestInitHelper.initializeTestWorkManager(context)
        }
        // The app opened on the family group, as its group notifications open it.
        controller = Robolectric.buildActivity(RootActivity::class.java, RootActivity.createGroupIntent(context, group.id)).setup()
        idle(20)
        if (onMap) {
            // The start stores the profile on the device; a notification about the user, opened then, shows the map.
            val profiles = activity.getComponentFor().userProfileRepository
            await("the profile stored") { runCatching { profiles.getCachedUserProfile().blockingGet() }.getOrNull() }
            controller.newIntent(RootActivity.createUserIntent(context, user.id))
            idle(20)
        }
        if (deviceAt != null) {
            // The map's location updates store the fix on the device and upload it.
            SignedInFamily(backend).deviceAt(deviceAt.first, deviceAt.second)
            await("the device location uploaded") { synchronized(backend.state) { backend.state.points.firstOrNull { it.userId == user.id } } }
        }
    }

    /** Waits for the map, taps its Places tab and gives the places sheet's view. */
    fun openPlaces(): View {
        click(await("the map") { (shown() as? MapFragment)?.takeIf { it.isResumed } }.requireView(), "Places")
        return awaitFragment<PlacesFragment>().requireDialog().window!!.decorView
    }

    /** Lets the app's background work and the main looper run [rounds] times. */
    fun idle(rounds: Int = 5) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the app until [value] gives something (at most ~15 s). */
    fun <T : Any> await(what: String, value: () -> T?): T {
        repeat(300) {
            value()?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("Timed out waiting for $what; shown: ${shown()}")
    }

    /** The screen that the app's router shows in the flow container. */
    fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        ?.childFragmentManager?.fragments?.lastOrNull()

    /** Every fragment the activity holds, nested ones and dialogs included. */
    fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified F : Fragment> awaitFragment(): F =
        await(F::class.java.simpleName) { fragments().filterIsInstance<F>().lastOrNull()?.takeIf { it.isResumed } }

    /** Clicks the view that shows [text] (or its nearest clickable parent). */
    fun click(root: View, text: String) {
        val view = await("a view showing '$text'") { find(root, text) }
        // The view itself, a clickable view laid over it in its row (a chip under its label), or its nearest
        // clickable parent.
        val parent = view.parent as? ViewGroup
        var target: View = if (view.isClickable || parent == null) view
            else (0 until parent.childCount).map(parent::getChildAt).firstOrNull { it.isClickable } ?: view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    /** The first list under [root]. */
    fun list(root: View): RecyclerView? {
        if (root is RecyclerView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) list(root.getChildAt(i))?.let { return it }
        return null
    }

    fun find(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    companion object {
        /** The application id of the promo config (app/di4/PromoModule). */
        const val APP_ID = "88"
    }
}
