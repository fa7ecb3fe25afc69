/*
 * Opens ManageGroupFragment for one group id; equality and hashing come from groupId, while
 * toString uses its own prefix.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import creategroup.ManageGroupFragment

data class EditGroupScreen(
    private val groupId: String
) : AppScreen {
    override fun createFragment(): Fragment {
        return ManageGroupFragment.newInstance(groupId)
    }

    override fun toString(): String {
        return "EditGroupFlow(groupId=$groupId)"
    }
}
