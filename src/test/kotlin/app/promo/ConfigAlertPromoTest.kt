package app.promo

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.account.SignedInFamily
import app.premium2.alertCampaign
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.deviceSettings
import com.dradario.familytracker.screen.root.promoConfig
import com.dradario.familytracker.screen.root.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class ConfigAlertPromoTest {

    @get:Rule
    val backendRule = BackendRule(::deviceSettings)
    private val backend get() = backendRule.backend

    @Test
    fun `the config's alert campaign shows its alert in the device's language, and Later declines it`() {
        val family = SignedInFamily(backend).create().returningInstall()
        backend.promoConfig().alertCampaign(
            "invite-family", event = "onlaunch",
            // The editor listed the German text first: an English device shows the English one.
            alert("de", "Familie einladen", "Lade deine Familie ein.", "Einladen", "Später"),
            alert("en", "Invite your family", "See where your family is: invite them to your group.", "Invite", "Later"),
        )
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        val activity = controller.get()
        family.idle(1_000)
        // Opened from a push about the sister: the map shows, and with it the app's promo events start.
        controller.newIntent(RootActivity.createUserIntent(family.app, family.sister.id))
        val shownAlert = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        family.runUntil(activity) { shownAlert() != null }

        val alert = checkNotNull(shownAlert()) { "no alert: ${ShadowDialog.getShownDialogs()}" }
        assertEquals("See where your family is: invite them to your group.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Later", alert.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())

        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(alert.isShowing)
        val promoStore = family.app.getSharedPreferences("PROMO_CONFIG", Context.MODE_PRIVATE)
        assertEquals(1, promoStore.getInt("campaign_invite-family-campaign_declines", 0))
    }

    private fun alert(language: String, title: String, body: String, action: String, close: String) =
        com.google.gson.JsonObject().apply {
            addProperty("type", "system_alert")
            addProperty("id", "alert-$language")
            addProperty("name", "Invite alert ($language)")
            addProperty("slug", "invite-alert-$language")
            addProperty("language", language)
            addProperty("title", title)
            addProperty("body", body)
            addProperty("action_button", action)
            addProperty("close_button", close)
        }
}
