/*
 * Shows the invite-friends confirm dialog under a fixed tag; showFromPush finds a dialog already
 * shown under that tag and sets its confirm listener.
 */
package app.invite13

import androidx.fragment.app.FragmentManager
import app.dialog2.ConfirmDialogFragment
import app.dialogs.InviteDialogLauncher

internal class InviteFriendsDialogHost : InviteDialogLauncher {
    override fun show(fragmentManager: FragmentManager, onInviteClickListener: (() -> Unit)?) {
        ConfirmDialogFragment.newInstance().also {
            it.setOnConfirm(onInviteClickListener)
        }.show(fragmentManager, "InviteFriendsDialog")
    }

    override fun showFromPush(fragmentManager: FragmentManager, onInviteClickListener: (() -> Unit)?) {
        // If no fragment holds the tag, nothing is shown or changed.
        fragmentManager.findFragmentByTag("InviteFriendsDialog")?.let {
            (it as ConfirmDialogFragment).setOnConfirm(onInviteClickListener)
        }
    }
}
