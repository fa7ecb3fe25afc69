/*
 * Contract for showing a dialog for a group id, with an Int passed to the error callback.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager

interface GroupDialogLauncher {

    fun show(fragmentManager: FragmentManager,
             groupId: String,
             onErrorCallback: (Int) -> Unit)
}
