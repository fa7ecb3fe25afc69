package app.location4

import android.content.Context
import android.os.BatteryManager
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.component.appComponent
import com.dradario.familytracker.util.promo.feature.LocationFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class LowBatteryPushTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun prepareDevice() {
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    private fun batteryAt(level: Int) =
        shadowOf(context.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)

    private fun batteryPushes(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosByTag("com.dradario.familytracker.push.SendLowBatteryPushWorker").get()

    @Test
    fun `a low battery seen with a location update reaches the family once`() {
        val family = SignedInFamily(backend)
        appComponent.historyRepository.saveLowBatteryBoundary(15).blockingAwait()
        appComponent.locationUpdatesManager.requestUpdates(LocationFeature())

        // Above the boundary nothing is sent.
        batteryAt(40)
        family.moveTo(52.5200, 13.4050, secondsLater = 0)
        assertTrue(family.awaitBackend { backend.state.points.size == 1 })
        assertEquals(0, batteryPushes().size)

        batteryAt(12)
        family.moveTo(52.5300, 13.4050, secondsLater = 600)
        family.moveTo(52.5400, 13.4050, secondsLater = 1200)
        val work = batteryPushes().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        assertTrue(family.awaitBackend { backend.state.pushes.any { it.kind == "low_battery" } })
        assertEquals(12, backend.state.pushes.single { it.kind == "low_battery" }.details.get("battery_level").asInt)
    }
}
