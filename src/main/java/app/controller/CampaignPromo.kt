package app.controller

import app.analytics.pushwoosh.EventFilter
import app.promodata.PromoData
import app.promoitems.PromoItem
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.promos.promo.PromoType
import promo.config.KeyedPromo

/**
 * The promo of a triggered "custom" campaign: the app's own screen that its promo template names. The template's
 * slug is the impression key, under which the app registers the handler of that screen (e.g. "buyPremium").
 */
internal class CampaignPromo(data: PromoData) : KeyedPromo {

    val campaignId: String = data.campaign.id

    override val key: String = data.campaign.slug

    override val impressionKey: String = data.promoTemplate?.slug.orEmpty()

    override val promoType: PromoType = PromoType.CUSTOM_PROMO

    override val items: List<PromoItem> = data.promoTemplate?.creatives.orEmpty().map { creative ->
        object : PromoItem {
            override val key: String = creative.slug
        }
    }

    override val extras: Map<String, String> = mapOf("campaign_id" to data.campaign.id)

    override val priority: Int = data.campaign.cardinality

    override val buttons: List<EventFilter> = emptyList()

    companion object {
        /** The campaigns that the app shows through its custom promo handlers. */
        fun isCustom(data: PromoData): Boolean =
            data.campaign.type == CampaignTypeEntity.CUSTOM && data.promoTemplate != null
    }
}
