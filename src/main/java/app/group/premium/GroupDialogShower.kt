package app.group.premium

import androidx.fragment.app.FragmentManager
import app.dialogs.GroupDialogLauncher
import creategroup.EditGroupFragment

/**
 * Holds no state. Every show call creates a new EditGroupFragment for the given group.
 */
object GroupDialogShower : GroupDialogLauncher {
    override fun show(fragmentManager: FragmentManager,
                      groupId: String,
                      onErrorCallback: (Int) -> Unit) {
        EditGroupFragment().apply {
            setGroupId(groupId)
            setErrorCallback(onErrorCallback)
        }.show(fragmentManager, "EditGroupFragment")
    }
}
