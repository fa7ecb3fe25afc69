/*
 * Opens the special offer dialog for a placement and reattaches close callbacks to a dialog that
 * is already shown. Both paths use one fragment tag, so a dialog created by showWithPlacement can
 * later be found by show.
 */
package specialoffer.dialog

import app.analytics4.ScreenName
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.dialogs.PlacementDialogLauncher
import app.ui.dialogs.runWhenResumed
import app.offer.SpecialOfferDialogFragment

class SpecialOfferDialogLauncher : PlacementDialogLauncher {

    override fun show(
            fragmentManager: FragmentManager,
            onCloseListener: ((isPurchaseInitiated: Boolean) -> Unit)?
    ) {
        (fragmentManager.findFragmentByTag("SpecialOfferDialogFragment") as SpecialOfferDialogFragment?)
                ?.apply {
                    dismissListener = onCloseListener
                }
    }

    override fun showWithPlacement(
            lifecycle: Lifecycle,
            fragmentManager: FragmentManager,
            placement: ScreenName,
            onCloseListener: ((isPurchaseInitiated: Boolean) -> Unit)?
    ) {
        // Creating and showing the dialog is deferred through runWhenResumed on the given
        // lifecycle.
        lifecycle.runWhenResumed {
            val dialog: SpecialOfferDialogFragment = SpecialOfferDialogFragment.newInstance(placement)
            dialog.dismissListener = onCloseListener
            // This tag must match the lookup in show, or the listener cannot be reattached later.
            dialog.show(fragmentManager, "SpecialOfferDialogFragment")
        }
    }
}
