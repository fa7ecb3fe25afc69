package app.dialogs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.analytics4.ScreenName

/**
 * Same signatures as ClosableDialogLauncher, declared as a separate type.
 */
interface PlacementDialogLauncher {

    fun show(
        fragmentManager: FragmentManager,
        onCloseListener: ((Boolean) -> Unit)? = null
    )

    fun showWithPlacement(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        placement: ScreenName,
        onCloseListener: ((Boolean) -> Unit)? = null
    )
}
