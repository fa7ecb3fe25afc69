package onboarding3

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.account.AccountFragment
import app.account.MapFragment
import app.ui.binding3.FormScrollBinding
import app.res.onboarding.OnboardingIds
import com.dradario.familytracker.auth.SystemAccountManager
import com.dradario.familytracker.screen.root.RootActivity
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.familytracker.screen.root.shown
import com.dradario.familytracker.screen.root.shownFragments
import com.find.connect.family.R
import com.google.gson.JsonObject
import createprofile.CreateProfileFragment
import creategroup.GroupsTestSupport
import invite.ui.AcceptInviteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import phonenumber.PhoneNumberFragment
import stubs.server.BackendState
import stubs.server.Invite

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class]) // the device account's token comes from the app's authenticator
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the consent screen's animation runs to its end only with native graphics
class OnboardingFragmentTest {

    @get:Rule
    val standIns = NewUserStandIns()

    @Test
    fun `a new user goes from the consent screen through the intro, the phone step, the trial paywall's close and her profile to the map`() {
        standIns.backend.introConfig(JsonObject().apply { addProperty("enable", false) })
        val activity = startAtIntro().get()
        val intro = activity.shown<OnboardingFragment>()!!
        // The start signed the new user in: the device account's authenticator got a session from POST /v1/auth.
        assertEquals(1, synchronized(standIns.backend.state) { standIns.backend.state.users.size })
        settleClocked(30) { (intro.view?.findViewById<ViewPager2>(OnboardingIds.PAGER)?.adapter?.itemCount ?: 0) > 0 }
        val pages = intro.requireView().findViewById<ViewPager2>(OnboardingIds.PAGER).adapter!!.itemCount
        assertTrue("pages: $pages", pages > 1)

        // Each tap shows the next page; past the last one the intro hands over to the phone step.
        repeat(pages + 1) {
            if (activity.shown<OnboardingPhoneFragment>() == null) {
                activity.shown<OnboardingFragment>()?.view?.findViewById<View>(OnboardingIds.BUTTON)?.performClick()
                settleClocked(20) { activity.shown<OnboardingPhoneFragment>() != null }
            }
        }
        val phone = checkNotNull(activity.shown<OnboardingPhoneFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()

        // A number too short to be one: the step says so in a dialog of its own and stays.
        val earlierDialog = ShadowDialog.getLatestDialog()
        phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("12")
        phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()
        settleClocked(20) { ShadowDialog.getLatestDialog().let { it !== earlierDialog && it.isShowing } }
        val refusal = ShadowDialog.getLatestDialog()
        assertTrue("an error dialog", refusal !== earlierDialog && refusal.isShowing)
        refusal.dismiss()
        assertTrue(activity.shown<OnboardingPhoneFragment>() != null)

        phone.findViewById<EditText>(OnboardingIds.EMAIL_FIELD).setText("2025550123")
        phone.findViewById<View>(OnboardingIds.SECOND_BUTTON).performClick()
        settleClocked(150) { activity.shown<OnboardingTrialFragment>() != null }
        val trial = checkNotNull(activity.shown<OnboardingTrialFragment>()) { "shown: ${activity.shownFragments()}" }

        // The paywall's close, with the return reminder off: the onboarding is passed and the profile is next.
        trial.requireView().findViewById<View>(R.id.iv_exit).performClick()
        settleClocked(50) { activity.shown<CreateProfileFragment>() != null }
        val user = synchronized(standIns.backend.state) { standIns.backend.state.users.values.single() }
        saveProfileToMap(activity, "Tomasz Wrona")

        // Saved: the name on the backend and the user's own default group named after her.
        assertEquals("Tomasz Wrona", synchronized(standIns.backend.state) { user.name })
        assertEquals(listOf("Tomasz Wrona's family"), synchronized(standIns.backend.state) { standIns.backend.state.groupsOf(user.id).map { it.name } })
    }

    @Test
    fun `a new user who opens an invite link joins its group and her profile names her own group, not the inviter's`() {
        val backend = standIns.backend
        backend.introConfig(JsonObject().apply { addProperty("enable", false) })
        val ines = GroupsTestSupport.user(backend, "Ines Costa")
        val crew = GroupsTestSupport.groupOf(backend, "Costa Crew", ines)
        val invite = synchronized(backend.state) {
            Invite(backend.state.newId(), crew.id, ines.id, System.currentTimeMillis() + BackendState.INVITE_LIFETIME_MS)
                .also { backend.state.invites[it.key] = it }
        }
        // A fresh install opened by Ines's invite link.
        val link = Uri.parse("https://family.page.link/?link=" + Uri.encode("https://family.example/invite?inviteId=${invite.key}"))
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), RootActivity::class.java)).setup().get()
        settleClocked(400) { activity.shown<AcceptInviteFragment>() != null }
        val accept = checkNotNull(activity.shown<AcceptInviteFragment>()) { "shown: ${activity.shownFragments()}" }
        val texts = GroupsTestSupport.texts(accept.view)
        assertTrue(texts.toString(), "Ines Costa invites you to join their group" in texts)
        ArrayList<View>().also { accept.requireView().findViewsWithText(it, "Join the group", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

        settleClocked(100) { activity.shown<CreateProfileFragment>() != null }
        saveProfileToMap(activity, "Theo Blanc")
        synchronized(backend.state) {
            val theo = backend.state.users.values.single { it.name == "Theo Blanc" }
            assertEquals("Costa Crew", crew.name)
            assertEquals(setOf(ines.id, theo.id), crew.members.keys)
            assertEquals(listOf("Theo Blanc's family"), backend.state.groupsOf(theo.id).filter { it !== crew }.map { it.name })
        }
    }

    /** From "Create your profile": a blank name refused, [name] saved, the invite step and Name your Home skipped, to the map. */
    private fun saveProfileToMap(activity: RootActivity, name: String) {
        val profile = checkNotNull(activity.shown<CreateProfileFragment>()) { "shown: ${activity.shownFragments()}" }.requireView()
        val nameField = profile.findViewById<EditText>(R.id.et_name)
        val save = profile.findViewById<View>(R.id.save_button)
        nameField.setText("   ")
        settleClocked(5)
        assertFalse("a blank name cannot be saved", save.isEnabled)
        nameField.setText(name)
        settleClocked(5)
        save.performClick()

        // Saved, the invite step follows.
        settleClocked(100) { activity.shown<PhoneNumberFragment>() != null }
        val invite = checkNotNull(activity.shown<PhoneNumberFragment>()) { "shown: ${activity.shownFragments()}" }
        FormScrollBinding.bind(invite.requireView()).btnSkip.performClick()

        // The map's tutorial opens Name your Home over the map: skipped, the map shows.
        settleClocked(100) { activity.shown<AccountFragment>() != null }
        checkNotNull(activity.shown<AccountFragment>()) { "shown: ${activity.shownFragments()}" }.requireView().findViewById<View>(R.id.subtitleText).performClick()
        settleClocked(100) { activity.shown<MapFragment>() != null && activity.shown<AccountFragment>() == null }
        assertTrue("shown: ${activity.shownFragments()}", activity.shown<MapFragment>() != null && activity.shown<AccountFragment>() == null)
    }
}
