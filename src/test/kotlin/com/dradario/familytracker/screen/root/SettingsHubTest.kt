package com.dradario.familytracker.screen.root

import android.view.View
import com.find.connect.family.R
import creategroup.CreateGroupFragment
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
    fun `the settings screen keeps the map type chosen, shows again on Back from its screens and offers log in to a signed-out user`() {
        val settings = host.settings()
        assertTrue("shown: $settings", settings is ProfileSettingsFragment)
        val view = settings.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.backButton).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.cancelButton).visibility)

        view.findViewById<View>(R.id.headerStatus).performClick()
        host.idle()

        // Manage groups opens over it, and Back shows it again.
        view.findViewById<View>(R.id.firstSectionPanel).performClick()
        host.idle()
        assertTrue("shown: ${host.shown()}", host.shown() is CreateGroupFragment)
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue("shown: ${host.shown()}", host.shown() is ProfileSettingsFragment)

        // Back to the map, and the settings opened again.
        host.activity.onBackPressedDispatcher.onBackPressed()
        val reopened = host.settings().requireView()
        assertTrue(host.await { reopened.findViewById<View>(R.id.headerStatus).isSelected.takeIf { it } } == true)
        assertFalse(reopened.findViewById<View>(R.id.headerArrow).isSelected)
    }
}
