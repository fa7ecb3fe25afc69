package app.groups2

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.flow2.ReviewScreen
import com.find.connect.family.R
import creategroup.GroupsTestSupport
import joincode.DefaultJoinCodeSheetLauncher
import navigation2.InviteCodeNavigationArgument
import navigation2.InviteCodeNavigationArgument.InviteCodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendState
import stubs.server.Invite
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class JoinByCodeTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `a second user joins with the first user's code after a wrong code is refused`() {
        val ann = GroupsTestSupport.user(backend, "Ann")
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        val code = synchronized(backend.state) {
            backend.state.newInviteCode().also {
                backend.state.inviteCodes[it] = Invite(it, family.id, ann.id, System.currentTimeMillis() + BackendState.INVITE_LIFETIME_MS)
            }
        }
        val bob = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Bob"))
        val activity = GroupsTestSupport.start()
        GroupsTestSupport.open(activity, ReviewScreen(InviteCodeNavigationArgument(InviteCodeType.JOIN)))
        val join = GroupsTestSupport.tree(GroupsTestSupport.shown(activity)).single { it is MeldeTraFragment }.requireView()
        val input = join.requireViewById<EditText>(R.id.etCode)

        val wrong = code.reversed().map { if (it == 'Z') 'Y' else 'Z' }.joinToString("")
        input.setText(wrong)
        join.requireViewById<Button>(R.id.joinButton).performClick()
        GroupsTestSupport.settle()
        assertFalse(synchronized(backend.state) { bob.id in family.members })

        // The join sheet (the map's "Join a group") refuses the same code and says why.
        DefaultJoinCodeSheetLauncher.show(activity.supportFragmentManager) {}
        GroupsTestSupport.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("JoinViaCodeBottomSheet")!!.requireView()
        sheet.requireViewById<EditText>(R.id.etCode).setText(wrong)
        val error = sheet.requireViewById<TextView>(R.id.tvError)
        GroupsTestSupport.settleUntil { error.visibility == android.view.View.VISIBLE }
        assertEquals("This code is not valid. Check it and try again.", error.text.toString())

        input.setText(code)
        join.requireViewById<Button>(R.id.joinButton).performClick()
        GroupsTestSupport.settleUntil { synchronized(backend.state) { bob.id in family.members } }
        assertEquals(listOf(ann.id, bob.id), synchronized(backend.state) { family.members.keys.toList() })
    }
}
