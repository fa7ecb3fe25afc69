package com.dradario.familytracker.screen.root

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private val host = ProfileAppHost(profileName = "Anna").launch()

    @After
    fun stop() = host.stop()

    private fun enterName(settings: android.view.View, name: String) {
        settings.findViewById<android.view.View>(R.id.panelTrailingIcon).performClick()
        host.idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.nameInput).setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
    }

    @Test
    fun `the profile on the settings screen shows the plan and takes a new name, but not an empty one`() {
        val settings = host.settings().requireView()
        val name = settings.findViewById<TextView>(R.id.panelSubtitle)
        assertEquals("Anna", host.await { name.text.toString().takeIf { it == "Anna" } })
        assertEquals("Free", settings.findViewById<TextView>(R.id.panelTitle).text.toString())

        enterName(settings, "")
        assertEquals("Anna", host.backendValue { host.user.name })

        enterName(settings, "Anna Lee")
        assertEquals("Anna Lee", host.await { host.backendValue { host.user.name }.takeIf { it == "Anna Lee" } })
        assertEquals("Anna Lee", host.await { name.text.toString().takeIf { it == "Anna Lee" } })
    }
}
