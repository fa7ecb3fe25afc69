package com.dradario.familytracker.screen.root

import android.view.View
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.settings.ProfileSettingsFragment

@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {

    private val host = ProfileAppHost(profileName = "Anna").launch()

    @After
    fun stop() = host.stop()

    @Test
    fun `the settings screen keeps the map type chosen and offers log in to a signed-out user`() {
        val settings = host.settings()
        assertTrue("shown: $settings", settings is ProfileSettingsFragment)
        val view = settings.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.backButton).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.cancelButton).visibility)

        view.findViewById<View>(R.id.headerStatus).performClick()
        host.idle()

        // Back to the map, and the settings opened again.
        host.activity.onBackPressedDispatcher.onBackPressed()
        val reopened = host.settings().requireView()
        assertTrue(host.await { reopened.findViewById<View>(R.id.headerStatus).isSelected.takeIf { it } } == true)
        assertFalse(reopened.findViewById<View>(R.id.headerArrow).isSelected)
    }
}
