/*
 * Opens the group name editor seeded with initialName; as a data class, two screens with the same
 * name compare equal and share a hash.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.family.GroupNameFragment

data class EditGroupNameScreen(private val initialName: String) : AppScreen {
    override fun createFragment(): Fragment {
        return GroupNameFragment.newInstance(initialName)
    }

    override fun toString(): String {
        return "EditGroupNameFlow(initialName=$initialName)"
    }
}
