package app.dialogs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.analytics4.ScreenName

interface ClosableDialogLauncher {

    fun show(fragmentManager: FragmentManager,
             onCloseListener: ((Boolean) -> Unit)? = null)

    /**
     * Like show, but also takes a lifecycle and the screen placement the dialog belongs to.
     */
    fun showWithPlacement(lifecycle: Lifecycle,
                                   fragmentManager: FragmentManager,
                                   placement: ScreenName,
                                   onCloseListener: ((Boolean) -> Unit)? = null)
}
