package app.controller

import app.action.PromoStrategyRegistry
import app.config.DialogConfig
import app.config.TwoButtonDialogConfig
import app.promo.BasePromo
import app.promo.OkDialogPromo
import app.promo.TwoButtonDialogPromo
import app.promo2.NoOpPromoAction
import app.promodata.PromoData
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import java.util.Locale

/**
 * The alert that a campaign's promo template describes: a system alert (an action and a close button) or a
 * notification alert (a close button), in the device's language where the template has it, else in its first one.
 */
internal object CampaignDialog {

    fun create(data: PromoData): BasePromo<*>? {
        val creatives = data.promoTemplate?.creatives.orEmpty()
            .filter { it is SystemAlertCreativeEntity || it is NotificationCreativeEntity }
        val creative = creatives.firstOrNull { it.language == Locale.getDefault().language } ?: creatives.firstOrNull()
        val campaignId = data.campaign.id
        return when (creative) {
            is SystemAlertCreativeEntity -> TwoButtonDialogPromo(
                TwoButtonDialogConfig(creative.titleText, creative.bodyText, creative.actionButtonText, creative.closeButtonText),
                campaignId
            )
            is NotificationCreativeEntity -> OkDialogPromo(
                DialogConfig(creative.titleText, creative.bodyText, creative.closeButtonText),
                campaignId
            )
            else -> null
        }?.also {
            // The alert's action button takes the campaign's click action: the config names no link, so it just closes.
            PromoStrategyRegistry.register(campaignId, NoOpPromoAction())
        }
    }
}
