package app.family

import android.widget.Button
import android.widget.EditText
import app.flow2.MessageScreen
import app.places7.SharedPrefsActiveGroupStorage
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
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class GroupNameTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the group profile step renames the active group and an empty name cannot be saved`() {
        val ann = GroupsTestSupport.signIn(backend, GroupsTestSupport.user(backend, "Ann"))
        val family = GroupsTestSupport.groupOf(backend, "Family", ann)
        SharedPrefsActiveGroupStorage(RuntimeEnvironment.getApplication()).setActiveGroup(family.id).blockingAwait()
        val activity = GroupsTestSupport.start()

        GroupsTestSupport.open(activity, MessageScreen)
        val info = GroupsTestSupport.shown(activity)
        assertTrue("shown: $info", info is GroupInfoFragment)
        info!!.requireView().requireViewById<Button>(R.id.btnSave).performClick()
        GroupsTestSupport.settle()

        val nameScreen = GroupsTestSupport.shown(activity)
        assertTrue("shown: $nameScreen", nameScreen is GroupNameFragment)
        val name = nameScreen!!.requireView().requireViewById<EditText>(R.id.etGroupName)
        val save = nameScreen.requireView().requireViewById<Button>(R.id.saveButton)
        name.setText("")
        assertFalse(save.isEnabled)
        name.setText("The Smiths")
        save.performClick()
        GroupsTestSupport.settle()

        assertEquals("The Smiths", synchronized(backend.state) { backend.state.groups.getValue(family.id).name })
    }
}
