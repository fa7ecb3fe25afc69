/*
 * Contract for showing a check-in dialog, told whether a push notification opened it.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager

interface CheckInDialogLauncher {

    fun show(fragmentManager: FragmentManager,
             openedFromPush: Boolean,
             onCheckInCallback: () -> Unit)
}
