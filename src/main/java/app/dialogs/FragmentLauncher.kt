/*
 * Contract for anything that can show itself through a FragmentManager.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager

interface FragmentLauncher {
    fun show(fragmentManager: FragmentManager)
}
