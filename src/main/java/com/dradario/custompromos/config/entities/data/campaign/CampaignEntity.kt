/*
 * Abstract serializable base for a campaign: id, status, target audience, type and optional links
 * to limits, segments and ad placements. Because it is abstract, kotlinx.serialization treats it
 * polymorphically, so concrete subclasses carry the actual data.
 */
package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.Serializable

@Serializable
abstract class CampaignEntity {
    /**
     * JSON key strings for campaign objects. Some differ from the property names; for example,
     * placement links use the key "ad_placements".
     */
    companion object {

        const val JSON_KEY_ID = "id"
        const val JSON_KEY_CARDINALITY = "cardinality"
        const val JSON_KEY_STATUS = "status"
        const val JSON_KEY_SLUG = "slug"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_LIMIT_LINKS = "limits"
        const val JSON_KEY_SEGMENT_LINKS = "segments"
        const val JSON_KEY_TARGET_USERS = "target_users"
        const val JSON_KEY_PLACEMENT_LINKS = "ad_placements"
    }

    abstract val id: String

    /**
     * This is the only mutable property, so every subclass must expose a setter for it.
     */
    abstract var cardinality: Int

    abstract val status: CampaignStatusEntity

    abstract val slug: String

    abstract val name: String

    abstract val limitLinks: List<LimitLinkEntity>?

    abstract val segmentLinks: List<SegmentLinkEntity>?

    abstract val targetUsers: CampaignTargetUsersEntity

    abstract val placementLinks: List<PlacementLinkEntity>?

    abstract val type: CampaignTypeEntity
}
