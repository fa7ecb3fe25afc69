package app.location4

import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.provider.Settings
import androidx.work.WorkManager
import app.component.appComponent
import com.dradario.familytracker.geofencing.NotifyBorderCrossedWorker
import com.google.android.gms.location.GeofencingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.Place
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class GeofenceRegistrarTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
    }

    @Test
    fun `arriving at a place of the group is reported to the family, and location turned off reports nothing`() {
        val app = RuntimeEnvironment.getApplication()
        // On a device the app runs in its package's process, the one WorkManager schedules work in.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        // WorkManager set up as the manifest's startup entry does on a device, in place of any (a test WorkManager among
        // them) that an earlier test of this process left.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
        val family = SignedInFamily(backend)
        val school = Place(backend.state.newId(), family.group.id, "School", "Schulstraße 1", "SCHOOL", 52.5300, 13.4100, 150f)
        synchronized(backend.state) { family.group.places[school.id] = school }
        appComponent.groupRepository.refreshGroups().blockingAwait()

        // What LocationFeatureHandler does once the permission is granted.
        appComponent.geofenceRegistrar.startMonitoring()
        assertTrue(family.awaitBackend { GeofencingClient.registeredGeofenceIds(app) == listOf(school.id) })

        family.moveTo(52.5200, 13.4050, secondsLater = 0)
        family.moveTo(52.5301, 13.4101, secondsLater = 60)
        // NotifyBorderCrossedWorker sends it once the device reports a network connection.
        reportNetworkConnected()
        assertTrue(family.awaitBackend { backend.state.pushes.any { it.kind == "place_action" } })
        val push = synchronized(backend.state) { backend.state.pushes.single { it.kind == "place_action" } }
        assertEquals(school.id, push.details.get("place_id").asString)
        assertEquals("enter", push.details.get("action").asString)

        // The user turns location off: Play services drops the geofences and reports an error, which queues no work.
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(GeofencingClient.registeredGeofenceIds(app).isEmpty())
        assertEquals(1, notifyWork().size)
    }

    private fun reportNetworkConnected() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCallbacksEnabled(true)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build().capabilities
            .forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // WorkManager listens for the network once it schedules the work.
        var waited = 0
        while (shadowOf(connectivity).networkCallbacks.isEmpty() && waited++ < 50) Thread.sleep(100)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onBlockedStatusChanged(connectivity.activeNetwork!!, false) }
    }

    private fun notifyWork() =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(NotifyBorderCrossedWorker::class.java.name).get()
}
