package creategroup

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.SignedInFamily
import app.flow2.DefaultScreenFlow
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class ManageGroupTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the admin opens a group from the list and removes a member after declining once`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val bob = GroupsTestSupport.user(backend, "Bob")
        val family = GroupsTestSupport.groupOf(backend, "Family", ann, bob)
        val activity = GroupsTestSupport.start(
            com.dradario.familytracker.screen.root.RootActivity.createGroupIntent(activity(), family.id)
        )
        GroupsTestSupport.open(activity, DefaultScreenFlow)
        val groups = GroupsTestSupport.shown(activity)!!.requireView().requireViewById<RecyclerView>(R.id.rv_groups)
        groups.getChildAt(0).performClick()
        GroupsTestSupport.settle()

        val manage = GroupsTestSupport.shown(activity)
        assertTrue("shown: $manage", manage is ManageGroupFragment)
        val members = manage!!.requireView().requireViewById<RecyclerView>(R.id.rv_members)
        assertTrue(GroupsTestSupport.texts(members).toString(), "Bob" in GroupsTestSupport.texts(members))
        val removeBob = { members.getChildAt(1).requireViewById<View>(R.id.ivDeleteMember).performClick() }

        // Declined: Bob stays.
        removeBob()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        GroupsTestSupport.settle()
        assertTrue(synchronized(backend.state) { bob.id in family.members })

        removeBob()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        GroupsTestSupport.settle()
        assertEquals(listOf(ann.id), synchronized(backend.state) { family.members.keys.toList() })
    }

    @Test
    fun `a member's leave takes only her out of a group and the admin's delete removes a group for everyone`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val bob = GroupsTestSupport.user(backend, "Bob")
        GroupsTestSupport.groupOf(backend, "Home", ann, bob) // the default group, which no one may leave or delete
        val club = GroupsTestSupport.groupOf(backend, "Club", bob, ann)
        val family = GroupsTestSupport.groupOf(backend, "Family", ann, bob)
        val activity = GroupsTestSupport.start(
            com.dradario.familytracker.screen.root.RootActivity.createGroupIntent(activity(), family.id)
        )
        val confirmAction = { group: String ->
            GroupsTestSupport.open(activity, DefaultScreenFlow)
            val groups = GroupsTestSupport.shown(activity)!!.requireView().requireViewById<RecyclerView>(R.id.rv_groups)
            (0 until groups.childCount).map(groups::getChildAt).first { group in GroupsTestSupport.texts(it) }.performClick()
            GroupsTestSupport.settle()
            GroupsTestSupport.shown(activity)!!.requireView().requireViewById<View>(R.id.btn_group_action).performClick()
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            GroupsTestSupport.settle()
        }

        // Ann is a member of Bob's Club: she leaves it, Bob keeps it.
        confirmAction("Club")
        assertEquals(listOf(bob.id), synchronized(backend.state) { backend.state.groups[club.id]?.members?.keys?.toList() })

        // Ann is Family's admin: her delete removes it, for Bob too.
        confirmAction("Family")
        assertEquals(null, synchronized(backend.state) { backend.state.groups[family.id] })
    }

    @Test
    fun `the group's sheet, opened from the map's group list, shows its group again after a rotation`() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        val family = SignedInFamily(backend).create().returningInstall()
        // The app is running when a push about the sister opens the map.
        family.located(family.sister, 48.85, 2.35)
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        family.openMapOnSister(controller)
        val map = { SignedInFamily.mapFragment(controller.get()) }
        // The toolbar's group name opens the group list, whose settings button opens the group's sheet.
        map()!!.requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.container).performClick()
        val groups = shadowOf(family.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.groupsList)
        family.runUntil(controller.get()) { groups.childCount > 0 }
        groups.getChildAt(0).findViewById<View>(R.id.ivSettings).performClick()
        val sheetTexts = { GroupsTestSupport.texts(map()?.childFragmentManager?.findFragmentByTag("EditGroupFragment")?.view) }
        family.runUntil(controller.get()) { "Lisa" in sheetTexts() }
        assertTrue(sheetTexts().toString(), "Family" in sheetTexts() && "Lisa" in sheetTexts())

        controller.recreate()
        family.runUntil(controller.get()) { "Lisa" in sheetTexts() }
        assertTrue(sheetTexts().toString(), "Family" in sheetTexts() && "Lisa" in sheetTexts())
    }

    private fun activity() = org.robolectric.RuntimeEnvironment.getApplication()
}
