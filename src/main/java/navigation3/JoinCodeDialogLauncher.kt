/*
 * Fulfils CheckInDialogLauncher by creating PlacesFragment with the push flag. It installs the
 * check-in callback as the fragment's retry action, then shows the fragment through the manager
 * under a fixed tag.
 */
package navigation3

import androidx.fragment.app.FragmentManager
import app.dialogs.CheckInDialogLauncher
import places.ui.PlacesFragment

object JoinCodeDialogLauncher : CheckInDialogLauncher {
    override fun show(
        fragmentManager: FragmentManager,
        openedFromPush: Boolean,
        onCheckInCallback: () -> Unit
    ) {
        PlacesFragment.newInstance(openedFromPush)
            .apply {
                setRetryAction(onCheckInCallback)
                show(fragmentManager, "JoinViaCodeBottomSheet")
            }
    }
}
