package com.dradario.familytracker.screen.root

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.settings.ProfileSettingsFragment
import settings.privacy.PrivacySettingsFragment

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    private val host = ProfileAppHost(profileName = "Anna").launch()

    @After
    fun stop() = host.stop()

    @Test
    fun `the privacy screen opens from settings, links the terms of use under their label and Back returns to settings`() {
        val settings = host.settings().requireView()
        settings.findViewById<View>(R.id.cardFirstSection).performClick()
        host.idle()
        val screen = host.shown()
        assertTrue("shown: $screen", screen is PrivacySettingsFragment)

        // The row labelled "Terms of Use" opens the terms.
        val terms = screen.requireView().findViewById<View>(R.id.firstSection)
        assertEquals("Terms of Use", terms.findViewById<TextView>(R.id.name).text.toString())
        terms.performClick()
        val opened = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(host.activity.getString(R.string.terms_of_use_url), opened.dataString)

        // Back shows the settings again.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue("shown: ${host.shown()}", host.shown() is ProfileSettingsFragment)
    }
}
