/*
 * Root of the promo config JSON, decoded with kotlinx.serialization: features stays a raw
 * JsonObject, and every other section is a nullable list of entities.
 */
package com.dradario.custompromos.config.entities.data

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import serializers.PlacementEntitySerializer as PlacementEntityListSerializer

/**
 * Only placements use a custom element serializer, PlacementEntitySerializer; placements, promo
 * templates and in-apps read hyphenated or joined JSON names through the companion constants.
 */
@Serializable
class ConfigEntity(
    val features: JsonObject?,
    val campaigns: List<CampaignEntity>?,
    @SerialName(JSON_KEY_PLACEMENTS)
    val placements: List<@Serializable(with = PlacementEntityListSerializer::class) PlacementEntity>?,
    @SerialName(JSON_KEY_PROMO_TEMPLATES)
    val promoTemplates: List<PromoTemplateEntity>?,
    val segments: List<SegmentEntity>?,
    val limits: List<LimitEntity>?,
    @SerialName(JSON_KEY_IN_APPS)
    val inApps: List<InAppEntity>?
) {
    /**
     * Features, campaigns, segments and limits have no SerialName, so their keys come from
     * property names; renaming one of those properties silently drifts from its constant here.
     */
    companion object {
        const val JSON_KEY_FEATURES = "features"
        const val JSON_KEY_CAMPAIGNS = "campaigns"
        const val JSON_KEY_PLACEMENTS = "ad-placements"
        const val JSON_KEY_PROMO_TEMPLATES = "promo-templates"
        const val JSON_KEY_SEGMENTS = "segments"
        const val JSON_KEY_LIMITS = "limits"
        const val JSON_KEY_IN_APPS = "inapps"
    }
}
