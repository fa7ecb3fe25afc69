/*
 * Contract for showing an invite dialog, either normally or from a push notification, with an
 * optional listener for the invite click.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager

interface InviteDialogLauncher {

    fun show(fragmentManager: FragmentManager,
             onInviteClickListener: (() -> Unit)? = null)

    fun showFromPush(fragmentManager: FragmentManager,
                     onInviteClickListener: (() -> Unit)? = null)
}
