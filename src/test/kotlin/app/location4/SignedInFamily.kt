package app.location4

import android.accounts.Account
import android.accounts.AccountManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.resources.ResourceIds
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Group
import stubs.server.RestStandIn
import stubs.server.User

/**
 * A user of the backend stand-in in a group with one more member, signed in on this device: the app's device account
 * holds the user's session token, and the app may use the location in the background.
 */
internal class SignedInFamily(private val backend: RestStandIn) {
    val user: User
    val group: Group

    init {
        val token: String
        synchronized(backend.state) {
            user = backend.state.newUser("firebase-anna").apply { name = "Anna" }
            val partner = backend.state.newUser("firebase-ben").apply { name = "Ben" }
            group = backend.state.newGroup("Family", user)
            group.members[partner.id] = false
            token = backend.state.issueToken(user)
        }
        val app = RuntimeEnvironment.getApplication()
        val account = Account(app.getString(ResourceIds.TITLE_RES), app.getString(ResourceIds.MESSAGE_RES))
        AccountManager.get(app).apply {
            addAccountExplicitly(account, null, null)
            setAuthToken(account, app.getString(ResourceIds.BUTTON_RES), token)
        }
        shadowOf(app).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    /** The device's GPS reports this fix, [secondsLater] after the start of the run. */
    fun moveTo(latitude: Double, longitude: Double, secondsLater: Long) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 8f
            time = System.currentTimeMillis() + secondsLater * 1000
            elapsedRealtimeNanos = (SystemClock.elapsedRealtime() + secondsLater * 1000) * 1_000_000
        }
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (running the main looper) until [done] holds for the backend's state. */
    fun awaitBackend(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (synchronized(backend.state) { done() }) return true
            Thread.sleep(100)
        }
        return false
    }
}
