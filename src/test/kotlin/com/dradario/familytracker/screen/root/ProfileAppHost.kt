package com.dradario.familytracker.screen.root

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.component.getComponentFor
import android.view.View
import android.widget.EditText
import app.account.AccountFragment
import app.account.MapFragment
import app.flow.AppScreen
import app.ui.binding3.FormScrollBinding
import phonenumber.PhoneNumberFragment
import app.flows.OnboardingNavigatorImpl
import app.resources.ResourceIds
import com.find.connect.family.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RestStandIn
import stubs.server.User
import java.time.Duration

/**
 * The app from RootActivity against the REST stand-in, for the profile and settings tests: a device whose
 * account already holds a session token of the stand-in's [user] (the token the account authenticator
 * leaves in the system's cache). With [profileName], the user has a default group and, once launched,
 * creates the profile on the app's create-profile screen, as a new user does before reaching settings.
 */
class ProfileAppHost(private val profileName: String? = null) {
    val backend: RestStandIn = RestStandIn.start().useAsBackend()
    val user: User
    lateinit var activity: RootActivity
    lateinit var controller: ActivityController<RootActivity>

    init {
        val application = RuntimeEnvironment.getApplication()
        // A device always has this setting; the host's empty settings store does not.
        Settings.System.putInt(application.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        // The attribution that the install's first start stores; the promo config, and the screen after the profile, wait for it.
        application.getSharedPreferences("AppsflyerAttributionDataSourcePrefs", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("isOrganicInstall", true).commit()
        // Location allowed on the device, so the map asks for nothing.
        shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The Places key setting (Base64, as the app takes it), which the map's places need.
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
        val token = synchronized(backend.state) {
            user = backend.state.newUser(null)
            if (profileName != null) backend.state.newGroup("Family", user)
            backend.state.issueToken(user)
        }
        val account = Account(application.getString(ResourceIds.TITLE_RES), application.getString(ResourceIds.MESSAGE_RES))
        val accountManager = AccountManager.get(application)
        accountManager.addAccountExplicitly(account, null, null)
        accountManager.setAuthToken(account, application.getString(ResourceIds.BUTTON_RES), token)
    }

    fun launch(): ProfileAppHost = apply {
        controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        activity = controller.get()
        idle()
        if (profileName != null) {
            val screen = open(OnboardingNavigatorImpl.provideCreateProfileScreen(false, false)).requireView()
            screen.findViewById<EditText>(R.id.et_name).setText(profileName)
            idle()
            screen.findViewById<View>(R.id.save_button).performClick()
            // The last step of the creation names the user's default group after them.
            await { backendValue { backend.state.groupsOf(user.id).firstOrNull { it.name != "Family" } } }
            idle()
        }
    }

    /**
     * The settings screen, by taps: a new user skips the invite step that follows the profile and the map tutorial's
     * Name your Home, then taps the map's profile button.
     */
    fun settings(): Fragment {
        val tapped = mutableSetOf<Fragment>()
        val map = await {
            val screen = shown()
            val skip = when {
                !screen.isResumed || !tapped.add(screen) -> null
                screen is PhoneNumberFragment -> FormScrollBinding.bind(screen.requireView()).btnSkip
                screen is AccountFragment -> screen.requireView().findViewById<View>(R.id.subtitleText)
                else -> null
            }
            skip?.performClick()
            (screen as? MapFragment)?.takeIf { it.isResumed }
        } ?: error("shown: ${shown()}")
        map.requireView().findViewById<View>(R.id.btnProfile).performClick()
        idle()
        return shown()
    }

    /** Routes to [screen] with the app's flow navigator and returns the fragment shown. */
    fun open(screen: AppScreen): Fragment {
        activity.getComponentFor().flowNavigator().navigateTo(screen)
        idle()
        return shown()
    }

    /** The screen shown inside the flow container. */
    fun shown(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.last()

    fun idle() {
        repeat(5) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
    }

    /** Runs the main looper until [condition] holds (the app's requests run on their own threads), for up to 10 s. */
    fun <T> await(condition: () -> T?): T? {
        repeat(100) {
            condition()?.let { return it }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return condition()
    }

    /** A value of the stand-in's state, read under its lock. */
    fun <T> backendValue(read: () -> T): T = synchronized(backend.state) { read() }

    fun stop() = backend.stop()
}
