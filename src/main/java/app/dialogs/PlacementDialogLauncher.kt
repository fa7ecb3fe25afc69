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

    // The forms the 1.21 trial screen calls: attach is show, and show with a lifecycle and a
    // placement is showWithPlacement.
    fun attach(fragmentManager: FragmentManager, onCloseListener: ((Boolean) -> Unit)? = null) =
        show(fragmentManager, onCloseListener)

    fun show(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        placement: ScreenName,
        onCloseListener: ((Boolean) -> Unit)? = null
    ) = showWithPlacement(lifecycle, fragmentManager, placement, onCloseListener)
}
