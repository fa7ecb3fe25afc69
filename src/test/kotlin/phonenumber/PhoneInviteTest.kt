package phonenumber

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics4.ScreenName
import app.flow2.ItemScreen
import app.places7.SharedPrefsActiveGroupStorage
import app.ui.binding3.FormScrollBinding
import com.dradario.familytracker.screen.root.RootActivity
import com.google.gson.JsonObject
import creategroup.GroupsTestSupport
import navigation2.PlacementNavigationArgument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.PromoConfig
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class PhoneInviteTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the hub's phone option sends an SMS invite to the typed number and refuses a number too short`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        synchronized(backend.state) {
            // The promo config's free friends limit (app/di4/PromoModule's application id).
            backend.state.promoConfigs.getOrPut("88") { PromoConfig() }.features
                .add("friends", JsonObject().apply { addProperty("limit", 5) })
            // The shared link's preview image, which the invite message's link is built with.
            backend.state.promoConfigs.getValue("88").features
                .add("link_sharing", JsonObject().apply { addProperty("image", "https://app.example/share.png") })
        }
        val context = RuntimeEnvironment.getApplication()
        SharedPrefsActiveGroupStorage(context).setActiveGroup(family.id).blockingAwait()
        // A returning install: the attribution that the first start stored, after which the promo config loads.
        context.getSharedPreferences("AppsflyerAttributionDataSourcePrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("isOrganicInstall", true).commit()
        val activity = GroupsTestSupport.start(RootActivity.createGroupIntent(context, family.id))

        GroupsTestSupport.open(activity, ItemScreen(PlacementNavigationArgument(ScreenName.AddNewFriend)))
        clickText(GroupsTestSupport.shown(activity)!!.requireView(), "Phone number")
        GroupsTestSupport.settleUntil { GroupsTestSupport.shown(activity) is PhoneNumberFragment }
        assertTrue("shown: ${GroupsTestSupport.shown(activity)}", GroupsTestSupport.shown(activity) is PhoneNumberFragment)
        val phone = FormScrollBinding.bind(GroupsTestSupport.shown(activity)!!.requireView())

        phone.etPhoneNumber.setText("12")
        phone.btnNext.performClick()
        GroupsTestSupport.settle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(synchronized(backend.state) { backend.state.invites.isEmpty() })
        // The refusal's dialog, titled with the string whose id TextStyleIds.titleStyle holds.
        val refusal = ShadowDialog.getLatestDialog()
        val refusalTexts = GroupsTestSupport.texts(refusal.window!!.decorView)
        assertTrue(refusalTexts.toString(), "Enter a valid phone number" in refusalTexts)
        refusal.dismiss()

        phone.etPhoneNumber.setText("2015550123")
        GroupsTestSupport.settle()
        phone.btnNext.performClick()
        GroupsTestSupport.settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The app joins the dial code and the number as the field shows it.
        assertEquals("smsto:+1201-555-0123", sms.dataString)
        val invite = synchronized(backend.state) { backend.state.invites.values.single() }
        assertEquals(family.id, invite.groupId)
        assertTrue(sms.getStringExtra("sms_body")!!, invite.key in sms.getStringExtra("sms_body")!!)
    }

    private fun clickText(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(root)!!
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        GroupsTestSupport.settle()
    }
}
