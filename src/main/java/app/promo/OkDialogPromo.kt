/*
 * Builds a one-button alert dialog from DialogConfig that cannot be cancelled; pressing the button
 * runs the strategy registered for the related campaign and hands it closeDialogWithClickAction to
 * close the dialog.
 */
package app.promo

import app.config.DialogConfig
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.action.PromoStrategyRegistry

class OkDialogPromo(
    config: DialogConfig,
    relatedCampaignId: String
) : BaseDialogPromo<DialogConfig>(config, relatedCampaignId) {

    override fun buildDialog(activity: Activity): AlertDialog.Builder = AlertDialog.Builder(activity)
        .setTitle(config.title)
        .setMessage(config.message)
        .setCancelable(false)
        .setPositiveButton(config.buttonText) { _, _ ->
            PromoStrategyRegistry.getStrategy(relatedCampaignId).show(activity, this::closeDialogWithClickAction)
        }
}
