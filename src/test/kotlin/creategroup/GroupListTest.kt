package creategroup

import app.flow2.DefaultScreenFlow
import app.places7.SharedPrefsActiveGroupStorage
import com.dradario.familytracker.screen.root.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class GroupListTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `a group push makes its group active and the group list shows the user's groups`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        GroupsTestSupport.groupOf(backend, "Family", ann, GroupsTestSupport.user(backend, "Bob"))
        val work = GroupsTestSupport.groupOf(backend, "Work", ann)
        val context = RuntimeEnvironment.getApplication()

        val activity = GroupsTestSupport.start(RootActivity.createGroupIntent(context, work.id))
        GroupsTestSupport.open(activity, DefaultScreenFlow)

        val screen = GroupsTestSupport.shown(activity)
        assertTrue("shown: $screen", screen is CreateGroupFragment)
        val texts = GroupsTestSupport.texts(screen!!.view)
        assertTrue(texts.toString(), "Family" in texts && "Work" in texts)
        assertEquals(work.id, SharedPrefsActiveGroupStorage(context).observeActiveGroupId().blockingGet())
    }
}
