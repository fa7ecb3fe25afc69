/*
 * Contract for showing a join dialog with a required join callback.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager

interface JoinDialogLauncher {
    fun show(fragmentManager: FragmentManager, onJoinCallback: () -> Unit)
}
