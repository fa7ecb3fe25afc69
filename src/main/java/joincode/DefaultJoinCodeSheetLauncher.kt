/*
 * Builds a new JoinGroupFragment on each call, registers the join callback, then shows it under
 * the tag JoinViaCodeBottomSheet.
 */
package joincode

import androidx.fragment.app.FragmentManager
import app.dialogs.JoinDialogLauncher
import app.groups2.JoinGroupFragment

object DefaultJoinCodeSheetLauncher : JoinDialogLauncher {

    override fun show(fragmentManager: FragmentManager, onJoinCallback: () -> Unit) {
        JoinGroupFragment().apply {
            setAcceptCallback(onJoinCallback)
        }.show(fragmentManager, "JoinViaCodeBottomSheet")
    }
}
