package com.dradario.familytracker.screen.root

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.profile.settings.NotificationSettingsFragment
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
class NotificationSettingsTest {

    private val host = ProfileAppHost(profileName = "Anna").launch()

    @After
    fun stop() = host.stop()

    @Test
    fun `turning off low-battery alerts from the settings screen is stored on the backend and shown, and Back returns to settings`() {
        val settings = host.settings().requireView()
        settings.findViewById<View>(R.id.secondSectionPanel).performClick()
        host.idle()
        val screen = host.shown()
        assertTrue("shown: $screen", screen is NotificationSettingsFragment)

        val lowBatteryRow = screen.requireView().findViewById<View>(R.id.secondSwitch)
        assertEquals("Low battery", lowBatteryRow.findViewById<TextView>(R.id.name).text.toString())
        val lowBattery = lowBatteryRow.findViewById<CompoundButton>(R.id.state)
        assertTrue(lowBattery.isChecked)
        lowBattery.isPressed = true
        lowBattery.performClick()

        assertEquals(false, host.await { host.backendValue { host.user.notificationSettings["LOW_BATTERY"] } })
        assertEquals(true, host.backendValue { host.user.notificationSettings["SOS"] })
        host.idle()
        assertFalse(lowBattery.isChecked)
        // Back shows the settings again.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue("shown: ${host.shown()}", host.shown() is ProfileSettingsFragment)
    }
}
