package app.promo

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A promo shown as an alert dialog that [buildDialog] builds. Closing it through the click action
 * completes the promo; closing it through the cancel action cancels it.
 */
abstract class BaseDialogPromo<C>(
    config: C,
    relatedCampaignId: String
) : BasePromo<C>(config, relatedCampaignId) {

    private var dialog: AlertDialog? = null

    abstract fun buildDialog(activity: Activity): AlertDialog.Builder

    override fun showPromo(activity: Activity) {
        dialog = buildDialog(activity).show()
    }

    protected fun closeDialogWithClickAction() {
        dismiss()
        onPromoCompleted()
    }

    protected fun closeDialogWithCancelAction() {
        dismiss()
        onPromoCanceled()
    }

    private fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
