package invite3

import androidx.recyclerview.widget.RecyclerView
import app.analytics4.ScreenName
import app.flow2.ItemScreen
import app.places7.SharedPrefsActiveGroupStorage
import com.find.connect.family.R
import creategroup.GroupsTestSupport
import navigation2.PlacementNavigationArgument
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class InviteHubTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the invite hub lists the ways to invite and the group's members`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann, GroupsTestSupport.user(backend, "Bob"))
        SharedPrefsActiveGroupStorage(RuntimeEnvironment.getApplication()).setActiveGroup(family.id).blockingAwait()
        val activity = GroupsTestSupport.start(
            com.dradario.familytracker.screen.root.RootActivity.createGroupIntent(RuntimeEnvironment.getApplication(), family.id)
        )

        GroupsTestSupport.open(activity, ItemScreen(PlacementNavigationArgument(ScreenName.AddNewFriend)))
        val hub = GroupsTestSupport.shown(activity)
        assertTrue("shown: $hub", hub is InviteFriendsFragment)
        val list = hub!!.requireView().requireViewById<RecyclerView>(R.id.rv_screen)
        assertTrue(GroupsTestSupport.texts(list).toString(), "Phone number" in GroupsTestSupport.texts(list))
        // The members follow the options, below the fold.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        GroupsTestSupport.settle()
        assertTrue(GroupsTestSupport.texts(list).toString(), "Bob" in GroupsTestSupport.texts(list))
    }
}
