package ui.dialogs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.analytics4.ScreenName
import app.dialogs.ClosableDialogLauncher
import app.ui.dialogs.runWhenResumed
import askagain.AskAgainDialog

/**
 * Shows the ask-again purchase dialog. The close listener gets true when the dialog closed with
 * a purchase.
 */
class ClosableDialogLauncherImpl : ClosableDialogLauncher {

    /**
     * Creates no dialog: reattaches the close listener to the one already in the fragment manager
     * (after a configuration change), if any.
     */
    override fun show(fragmentManager: FragmentManager, onCloseListener: ((Boolean) -> Unit)?) {
        (fragmentManager.findFragmentByTag(TAG) as AskAgainDialog?)?.resultCallback = onCloseListener
    }

    override fun showWithPlacement(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        placement: ScreenName,
        onCloseListener: ((Boolean) -> Unit)?
    ) {
        // Deferred until resumed, when the transaction can be committed without state loss.
        lifecycle.runWhenResumed {
            val dialog = AskAgainDialog.newInstance(placement)
            dialog.resultCallback = onCloseListener
            dialog.show(fragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "AskAgainDialog"
    }
}
