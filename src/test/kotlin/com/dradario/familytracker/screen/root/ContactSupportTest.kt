package com.dradario.familytracker.screen.root

import android.content.Intent
import android.view.View
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactSupportTest {

    private val host = ProfileAppHost(profileName = "Anna").launch()

    @After
    fun stop() = host.stop()

    @Test
    fun `contact support on the settings screen opens the contact form`() {
        val settings = host.settings().requireView()
        settings.findViewById<View>(R.id.cardThirdSection).performClick()
        val opened = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://account.app.example/contact-form", opened.dataString)
    }
}
