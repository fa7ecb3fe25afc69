package invite.ui

import android.content.Intent
import android.net.Uri
import app.places7.SharedPrefsActiveGroupStorage
import com.dradario.familytracker.screen.root.RootActivity
import creategroup.GroupsTestSupport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class InviteLinkTest {

    private lateinit var backend: RestStandIn

    @Before
    fun startBackend() {
        backend = RestStandIn.start().useAsBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun `an invite link to an invite the server does not know ends on the wrong-link screen`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        val context = RuntimeEnvironment.getApplication()
        SharedPrefsActiveGroupStorage(context).setActiveGroup(family.id).blockingAwait()
        val link = Uri.parse("https://family.page.link/?link=" +
            Uri.encode("https://family.example/invite?inviteId=no-such-invite"))
        val controller = GroupsTestSupport.launch()

        // The link opened while the app runs: Android hands it to the running activity.
        controller.newIntent(Intent(Intent.ACTION_VIEW, link, context, RootActivity::class.java))
        val activity = controller.get()
        fun wrongLink() = activity.supportFragmentManager.fragments.flatMap(GroupsTestSupport::tree)
            .filterIsInstance<WrongLinkFragment>().firstOrNull { it.isResumed }
        GroupsTestSupport.settleUntil { wrongLink() != null }
        val all = activity.supportFragmentManager.fragments.flatMap(GroupsTestSupport::tree)
        assertTrue("shown: $all", wrongLink() != null)
    }
}
