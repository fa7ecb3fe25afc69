package remoteconfig

import app.campaign.CampaignModule
import app.campaign.FeaturesModule
import app.campaign.InAppModule
import app.campaign.InAppsResult
import promo.mapping.CampaignMapper
import app.mappers.InAppMapper
import app.mappers.SegmentMapper
import app.modules.ModulesPipe
import promo.mapping.PromoConfigMapper
import promo.core.PromoModule

/**
 * The modules that every loaded config runs through, in order: the campaigns (the promo
 * controller), the features, then the in-app products.
 */
internal fun createConfigPipe(): ModulesPipe<InAppsResult> {
    val json = PromoModule.createSerializersModule()
    return ModulesPipe.builder(CampaignModule(json, SegmentMapper(), CampaignMapper(), PromoConfigMapper()))
        .withModule(FeaturesModule())
        .withModule(InAppModule(json, InAppMapper()))
        .build()
}
