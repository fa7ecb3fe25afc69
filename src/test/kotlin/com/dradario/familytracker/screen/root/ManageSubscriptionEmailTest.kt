package com.dradario.familytracker.screen.root

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.flows.SettingsNavigatorImpl
import com.find.connect.family.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionEmailTest {

    private val host = ProfileAppHost(profileName = "Anna")

    @After
    fun stop() = host.stop()

    @Test
    fun `the manage-subscription request sends its email to support and shows the email-sent page`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        // A returning install: the attribution that the first start stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppsflyerAttributionDataSourcePrefs", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("isOrganicInstall", true).commit()
        host.backend.promoConfig().features.add("support", com.google.gson.JsonObject().apply { addProperty("email", "anna@example.com") })
        host.launch()
        host.activity.awaitPromoConfig(host.backend)
        // The settings' manage-subscription row, with the config's flow type "app".
        val request = host.open(SettingsNavigatorImpl.getSubscriptionScreen(true)).requireView()
        // The user leaves the app for a moment and comes back to the form.
        host.controller.pause().stop().restart().start().resume()
        host.idle()
        val text = request.findViewById<EditText>(R.id.tietRequest)
        val submit = request.findViewById<View>(R.id.submitButton)

        text.setText("Please cancel my plan")
        text.setText("")
        assertFalse("an empty request can't be sent", submit.isEnabled)
        text.setText("Please cancel my plan")
        assertTrue(submit.isEnabled)
        submit.performClick()

        val chooser = host.await { shadowOf(host.activity).nextStartedActivity }
        val email = checkNotNull(chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)) { "started: $chooser" }
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(host.activity.getString(app.network2.NetworkStrings.supportEmail), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Please cancel my plan"))

        val sent = host.await { host.shown().takeIf { it.javaClass.simpleName == "EmailSentFragment" && it.view != null } }
        assertTrue("shown: ${host.shown()}", sent != null)
        assertTrue(sent!!.requireView().findViewById<TextView>(R.id.messageText).text.isNotEmpty())
    }
}
