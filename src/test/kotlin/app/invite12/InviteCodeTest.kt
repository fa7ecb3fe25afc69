package app.invite12

import app.flow2.ReviewScreen
import app.places7.SharedPrefsActiveGroupStorage
import creategroup.GroupsTestSupport
import navigation2.InviteCodeNavigationArgument
import navigation2.InviteCodeNavigationArgument.InviteCodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class InviteCodeTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the invite tab shows a code that the server keeps for the active group`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        SharedPrefsActiveGroupStorage(RuntimeEnvironment.getApplication()).setActiveGroup(family.id).blockingAwait()
        val activity = GroupsTestSupport.start()

        GroupsTestSupport.open(activity, ReviewScreen(InviteCodeNavigationArgument(InviteCodeType.INVITE)))
        val pager = GroupsTestSupport.shown(activity)
        assertTrue("shown: $pager", pager is InviteFragment)
        val screen = GroupsTestSupport.tree(pager).single { it is app.invite3.InviteFragment }
        GroupsTestSupport.settleUntil { synchronized(backend.state) { backend.state.inviteCodes.isNotEmpty() } }
        GroupsTestSupport.settle()
        val code = synchronized(backend.state) { backend.state.inviteCodes.entries.single() }
        assertEquals(family.id, code.value.groupId)
        // The code view shows one character a cell.
        val shownText = GroupsTestSupport.texts(screen.view).joinToString("")
        assertTrue(shownText, code.key in shownText)
    }
}
