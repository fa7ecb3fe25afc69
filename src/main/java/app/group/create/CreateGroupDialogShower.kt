/*
 * Singleton ResultLauncher that shows a new GroupNameDialogFragment on the given FragmentManager
 * under the tag CreateNewGroupFragment, one fragment per call.
 */
package app.group.create

import androidx.fragment.app.FragmentManager
import app.dialogs.ResultLauncher
import app.family.GroupNameDialogFragment

object CreateGroupDialogShower : ResultLauncher {
    override fun show(fragmentManager: FragmentManager) {
        GroupNameDialogFragment().show(fragmentManager,
                "CreateNewGroupFragment")
    }
}
