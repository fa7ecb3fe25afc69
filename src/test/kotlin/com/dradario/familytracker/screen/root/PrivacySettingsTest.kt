package com.dradario.familytracker.screen.root

import android.content.Intent
import android.view.View
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.privacy.PrivacySettingsFragment

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    private val host = ProfileAppHost(profileName = "Anna").launch()

    @After
    fun stop() = host.stop()

    @Test
    fun `the privacy screen opens from settings, links the terms of use`() {
        val settings = host.settings().requireView()
        settings.findViewById<View>(R.id.cardFirstSection).performClick()
        host.idle()
        val screen = host.shown()
        assertTrue("shown: $screen", screen is PrivacySettingsFragment)

        screen.requireView().findViewById<View>(R.id.firstSection).performClick()
        val opened = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(host.activity.getString(R.string.terms_of_use_url), opened.dataString)
    }
}
