package invite.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import app.account.MapFragment
import app.binding.MapScreenBinding
import app.places7.SharedPrefsActiveGroupStorage
import com.dradario.familytracker.screen.root.RootActivity
import creategroup.GroupsTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendState
import stubs.server.Invite
import stubs.server.BackendRule
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class InviteLinkTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `an invite link joins its group and the same link tapped again leaves the map as it is`() {
        val ann = GroupsTestSupport.user(backend, "Ann")
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        // Ann's invite link, as her app made it (POST /v1/invite).
        val invite = synchronized(backend.state) {
            Invite(backend.state.newId(), family.id, ann.id, System.currentTimeMillis() + BackendState.INVITE_LIFETIME_MS)
                .also { backend.state.invites[it.key] = it }
        }
        val bob = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Bob"))
        val own = GroupsTestSupport.groupOf(backend, "Bob's group", bob)
        val context = RuntimeEnvironment.getApplication()
        SharedPrefsActiveGroupStorage(context).setActiveGroup(own.id).blockingAwait()
        // The Places key setting and the location permission, which the map opens with.
        System.setProperty("places.api.key", Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val controller = GroupsTestSupport.launch()
        val activity = controller.get()
        fun shown() = activity.supportFragmentManager.fragments.flatMap(GroupsTestSupport::tree).filter { it.isResumed }
        // A link opened while the app runs: Android hands it to the running activity.
        fun open(inviteId: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://family.page.link/?link=" +
            Uri.encode("https://family.example/invite?inviteId=$inviteId")), context, RootActivity::class.java))

        open(invite.key)
        GroupsTestSupport.settleUntil { shown().any { it is AcceptInviteFragment } }
        val accept = shown().filterIsInstance<AcceptInviteFragment>().single()
        val texts = GroupsTestSupport.texts(accept.view)
        assertTrue(texts.toString(), "Ann invites you to join their group" in texts)
        buttons(accept.requireView()).single { it.text == "Join the group" }.performClick()

        // The map shows, and its toolbar names the active group once the groups load.
        fun groupShown() = shown().filterIsInstance<MapFragment>().singleOrNull()?.view?.let { MapScreenBinding.bind(it).toolbar.avatar.text.toString() }
        GroupsTestSupport.settleUntil { !groupShown().isNullOrEmpty() }
        assertTrue(synchronized(backend.state) { bob.id in family.members })
        assertEquals("Family", groupShown())

        // The same link tapped again: the app finds its sender in Bob's groups and keeps the map, no second join.
        open(invite.key)
        GroupsTestSupport.settle(20)
        assertTrue("shown: ${shown()}", shown().none { it is AcceptInviteFragment } && shown().any { it is MapFragment })
        assertEquals(2, synchronized(backend.state) { family.members.size })
    }

    @Test
    fun `an invite link to an invite the server does not know ends on the wrong-link screen`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        val context = RuntimeEnvironment.getApplication()
        SharedPrefsActiveGroupStorage(context).setActiveGroup(family.id).blockingAwait()
        val link = Uri.parse("https://family.page.link/?link=" +
            Uri.encode("https://family.example/invite?inviteId=no-such-invite"))
        val controller = GroupsTestSupport.launch()

        controller.newIntent(Intent(Intent.ACTION_VIEW, link, context, RootActivity::class.java))
        val activity = controller.get()
        fun wrongLink() = activity.supportFragmentManager.fragments.flatMap(GroupsTestSupport::tree)
            .filterIsInstance<WrongLinkFragment>().firstOrNull { it.isResumed }
        GroupsTestSupport.settleUntil { wrongLink() != null }
        assertTrue("shown: ${activity.supportFragmentManager.fragments}", wrongLink() != null)
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
