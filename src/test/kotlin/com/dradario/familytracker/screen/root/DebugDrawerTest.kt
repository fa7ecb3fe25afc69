package com.dradario.familytracker.screen.root

import android.content.pm.ApplicationInfo
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.testing.TestListenableWorkerBuilder
import app.component.appComponent
import app.location4.SignedInFamily
import com.dradario.familytracker.geofencing.NotifyBorderCrossedWorker
import com.find.connect.family.R
import io.palaima.debugdrawer.view.DebugView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Place
import stubs.server.BackendRule
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DebugDrawerTest {

    @get:Rule
    val backendRule = BackendRule(::deviceSettings)
    private val backend get() = backendRule.backend

    @Test
    fun `a debug build's drawer lists the recorded geofence events and its fake unlock leaves the user unpaid`() {
        val app = RuntimeEnvironment.getApplication()
        // A debug build: the debug drawer belongs to debuggable builds only.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val family = SignedInFamily(backend)
        val school = Place(backend.state.newId(), family.group.id, "School", "Schulstraße 1", "SCHOOL", 52.5300, 13.4100, 150f)
        synchronized(backend.state) { family.group.places[school.id] = school }
        appComponent.groupRepository.refreshGroups().blockingAwait()
        // What the geofencing receiver queues when the device enters the place.
        val request = NotifyBorderCrossedWorker.createRequest(school.id, "enter", System.currentTimeMillis(), "geofence")
        // Work runs off the main thread, as WorkManager runs it.
        thread { TestListenableWorkerBuilder.from(app, request).build().startWork().get() }.join(30_000)

        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        settle()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val debugView = activity.findViewById<DebugView>(R.id.debug_view)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(activity.findViewById(R.id.navigation_view)))
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(debugView))
        drawer.openDrawer(debugView, false)
        settle { "School: enter" in debugView.priceText() }
        assertTrue(drawer.isDrawerOpen(debugView))
        assertTrue(debugView.priceText(), "School: enter" in debugView.priceText())

        // The fake unlock asks the backend for a test subscription, which it refuses: no premium.
        val fakeSubscription = debugView.allViews().filterIsInstance<SwitchCompat>().single()
        fakeSubscription.performClick()
        settle()
        assertTrue(fakeSubscription.isChecked)
        // The debug unlock is recorded on the device, and it passes no premium check.
        assertTrue(appComponent.premiumRepository.isPremiumUnlocked().blockingGet())
        assertFalse(synchronized(backend.state) { family.user.isPremium })
        assertFalse(appComponent.activeGroupPremium()().blockingGet())
    }

    private fun android.view.View.allViews(): List<android.view.View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.children?.flatMap { it.allViews() }?.toList() ?: emptyList())
}
