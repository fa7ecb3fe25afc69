/*
 * Has the same shape as FragmentLauncher: it shows itself through a FragmentManager.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager

interface ResultLauncher {
    fun show(fragmentManager: FragmentManager)
}
