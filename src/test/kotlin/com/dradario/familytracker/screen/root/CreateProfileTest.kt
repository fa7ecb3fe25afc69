package com.dradario.familytracker.screen.root

import android.view.View
import android.widget.EditText
import app.flows.OnboardingNavigatorImpl
import createprofile.CreateProfileFragment
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateProfileTest {

    private val host = ProfileAppHost().launch()

    @After
    fun stop() = host.stop()

    @Test
    fun `a profile is created with the name typed, and a blank name cannot be saved`() {
        val screen = host.open(OnboardingNavigatorImpl.provideCreateProfileScreen(false, false))
        assertTrue("shown: $screen", screen is CreateProfileFragment)
        val name = screen.requireView().findViewById<EditText>(R.id.et_name)
        val save = screen.requireView().findViewById<View>(R.id.save_button)

        name.setText("   ")
        host.idle()
        assertFalse(save.isEnabled)

        name.setText("Anna")
        host.idle()
        save.performClick()
        assertEquals("Anna", host.await { host.backendValue { host.user.name } })
    }
}
