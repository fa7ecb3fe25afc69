/*
 * Builds a two-button dialog from TwoButtonDialogConfig that cannot be cancelled. The positive
 * button runs the campaign's registered strategy with closeDialogWithClickAction, and the negative
 * button closes the dialog through closeDialogWithCancelAction.
 */
package app.promo

import app.config.TwoButtonDialogConfig
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.action.PromoStrategyRegistry

open class TwoButtonDialogPromo(
    config: TwoButtonDialogConfig,
    relatedCampaignId: String
) : BaseDialogPromo<TwoButtonDialogConfig>(config, relatedCampaignId) {

    override fun buildDialog(activity: Activity): AlertDialog.Builder = AlertDialog.Builder(activity)
        .setTitle(config.title)
        .setMessage(config.message)
        .setCancelable(false)
        .setPositiveButton(config.positiveButtonText) { _, _ ->
            PromoStrategyRegistry.getStrategy(relatedCampaignId).show(activity, this::closeDialogWithClickAction)
        }
        .setNegativeButton(config.negativeButtonText) { _, _ -> closeDialogWithCancelAction() }
}
