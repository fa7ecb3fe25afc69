package app.family

import android.widget.Button
import android.widget.EditText
import app.account.MapFragment
import app.binding.MapScreenBinding
import app.flows.MapTutorialNavigatorImpl
import navigation2.TutorialArgument
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import creategroup.GroupsTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `a member of a premium group creates a new group from the map's group list`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        // The family's subscription, as the server records it (a test's own call).
        synchronized(backend.state) { family.isPremium = true }
        // The Places key setting (Base64, as the app takes it), which the map's place search starts with.
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
        // Location allowed, so the map opens without its permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val activity = GroupsTestSupport.start(RootActivity.createGroupIntent(RuntimeEnvironment.getApplication(), family.id))
        // The map, through the app's own map navigator.
        GroupsTestSupport.open(activity, MapTutorialNavigatorImpl.tutorialFor(TutorialArgument.TutorialSkipArgument))
        GroupsTestSupport.settleUntil { GroupsTestSupport.shown(activity) is MapFragment }
        val map = GroupsTestSupport.shown(activity)
        assertTrue("shown: $map", map is MapFragment)

        // The group switcher on the map's toolbar, then its "create group" button.
        MapScreenBinding.bind(map!!.requireView()).toolbar.container.performClick()
        GroupsTestSupport.settle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<Button>(R.id.createGroupButton).performClick()
        GroupsTestSupport.settleUntil { map.childFragmentManager.fragments.any { it is GroupNameDialogFragment } }
        val dialog = map.childFragmentManager.fragments.filterIsInstance<GroupNameDialogFragment>().single()
        val name = dialog.requireView().findViewById<EditText>(R.id.etGroupName)
        val save = dialog.requireView().findViewById<Button>(R.id.btnSave)
        name.setText("")
        assertFalse(save.isEnabled)
        name.setText("Trip")
        save.performClick()
        GroupsTestSupport.settleUntil { synchronized(backend.state) { backend.state.groupsOf(ann.id).size == 2 } }

        val groups = synchronized(backend.state) { backend.state.groupsOf(ann.id).map { it.name } }
        assertEquals(setOf("Family", "Trip"), groups.toSet())
    }
}
