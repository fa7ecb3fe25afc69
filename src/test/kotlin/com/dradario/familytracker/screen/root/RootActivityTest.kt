package com.dradario.familytracker.screen.root

import android.os.Looper
import android.provider.Settings
import app.consent4.ConsentFragment
import com.find.connect.family.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class RootActivityTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Before
    fun prepareDevice() {
        // A device always has this setting; the host's empty settings store does not.
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
    }

    @Test
    fun `a new user is shown the consent screen first`() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Each flow screen opens inside the flow container that the root navigator puts in place.
        val container = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        val shown = container?.childFragmentManager?.fragments?.lastOrNull()
        assertTrue("shown: $container / $shown", shown is ConsentFragment)
    }
}
