package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import app.component.getComponentFor
import app.consent3.DialogType
import app.consentstorage.ConsentPresenter
import app.preferences.ProgressPreferences
import app.preferences.VersionCodeStoreImpl
import app.resources.ResourceIds
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import app.map6.MarkerTag
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonObject
import places.ui.SignedInApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.Group
import stubs.server.Point
import stubs.server.PromoConfig
import stubs.server.RestStandIn
import stubs.server.User
import java.time.Duration

/**
 * A returning user in a family group of two, as the app finds it on a device where it signed in before:
 * the backend stand-in knows both members, their group and their uploaded locations; the device holds the
 * app's account with its token, the completed consent, the passed onboarding and map tutorial (written
 * through the app's own stores).
 */
class SignedInFamily(val backend: RestStandIn) {
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var me: User
    lateinit var sister: User
    lateinit var group: Group

    fun create(): SignedInFamily = apply {
        synchronized(backend.state) {
            val state = backend.state
            me = state.newUser("firebase-anna").apply { name = "Anna" }
            sister = state.newUser("firebase-lisa").apply { name = "Lisa" }
            group = state.newGroup("Family", me)
            group.members[sister.id] = false
            val token = state.issueToken(me)
            val account = Account(app.getString(ResourceIds.TITLE_RES), app.getString(ResourceIds.MESSAGE_RES))
            AccountManager.get(app).addAccountExplicitly(account, null, null)
            AccountManager.get(app).setAuthToken(account, app.getString(ResourceIds.BUTTON_RES), token)
        }
        pastTheStart(app)
        ProgressPreferences(app).markTutorialPassed().blockingAwait()
        // A device always has this setting; the host's empty settings store does not.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
    }

    /**
     * What a returning install holds besides the account: the attribution its first start stored (the start waits
     * for it before loading the promo config, then syncs the groups and the profile) and the Places key setting.
     */
    fun returningInstall(): SignedInFamily = apply {
        app.getSharedPreferences("AppsflyerAttributionDataSourcePrefs", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("isOrganicInstall", true).commit()
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
    }

    /**
     * Starts the app as its launcher icon does, opens the push about the sister and waits for her marker; unlike [openMap] it expects only the other member's marker (the member markers leave the
     * signed-in user out; the user's own marker stands at the device's location, once the device has one).
     */
    fun openMapOnSister(controller: ActivityController<RootActivity> = Robolectric.buildActivity(RootActivity::class.java).setup()): RootActivity {
        val activity = controller.get()
        // The start stores the groups and the profile on the device; the push comes to the running app after that.
        val component = activity.getComponentFor()
        val synced = {
            component.groupRepository.getLocalGroups().blockingGet().isNotEmpty() &&
                runCatching { component.userProfileRepository.getCachedUserProfile().blockingGet() }.isSuccess
        }
        repeat(3) { if (!synced()) runUntil(activity) { synced() } }
        check(synced()) { "The start did not store the groups and the profile" }
        controller.newIntent(RootActivity.createUserIntent(app, sister.id))
        idle(500)
        runUntil(activity) { memberMarkers(it).isNotEmpty() }
        return activity
    }

    /** Stores a location as the app's upload would (POST /v1/location). */
    fun located(user: User, lat: Double, lng: Double, timestamp: Long = System.currentTimeMillis()) {
        synchronized(backend.state) {
            backend.state.points += Point(
                userId = user.id, lat = lat, lng = lng, timestamp = timestamp, state = null, placeId = null,
                accuracy = 10f, speed = 0f, driveMode = false, hardBreaking = false, highSpeeding = false,
                phoneUsage = false,
            )
        }
    }

    /** The promo config holds the location feature (its defaults), which the app's location updates use. */
    fun withLocationFeature(): SignedInFamily = apply {
        synchronized(backend.state) {
            backend.state.promoConfigs.getOrPut(SignedInApp.APP_ID) { PromoConfig() }.features.add("location", JsonObject())
        }
    }

    /** The device's GPS reports this fix now. */
    fun deviceAt(lat: Double, lng: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 8f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    /** The locations of [user] that the backend holds. */
    fun uploadsOf(user: User): List<Pair<Double, Double>> =
        synchronized(backend.state) { backend.state.points.filter { it.userId == user.id }.map { it.lat to it.lng } }

    /**
     * Starts the app as its launcher icon does, then opens it from a push about the sister (EXTRA_USER_ID: the map
     * on her), which loads the members' locations.
     */
    fun openMap(): RootActivity {
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val activity = controller.get()
        idle(1_000)
        controller.newIntent(RootActivity.createUserIntent(app, sister.id))
        runUntil(activity) { memberMarkers(it).size == 2 }
        return activity
    }

    fun runUntil(activity: RootActivity, done: (RootActivity) -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done(activity)) return
            Thread.sleep(50)
        }
    }

    /** Lets the app run for about [millis] of real and looper time. */
    fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    companion object {
        /** The device after an earlier start: the consent taken and the onboarding passed, so the app opens on the map. */
        fun pastTheStart(app: Application) {
            ConsentPresenter(app).apply {
                setDialogType(DialogType.NONE)
                setCompleted(true)
            }
            ProgressPreferences(app).markOnboardingPassed().blockingAwait()
            VersionCodeStoreImpl(app).saveVersionCode().blockingAwait()
        }

        /** The map fragment shown in the flow container, if any. */
        fun mapFragment(activity: RootActivity): MapFragment? =
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<MapFragment>().firstOrNull()

        fun mapView(fragment: MapFragment): MapView = fragment.requireView().findViewById(R.id.mapView)

        /** The members' markers on the map shown, if any. */
        fun memberMarkers(activity: RootActivity): List<Marker> =
            mapFragment(activity)?.let { mapView(it).map.markers }.orEmpty().filter { it.tag is MarkerTag.UserTag }
    }
}
