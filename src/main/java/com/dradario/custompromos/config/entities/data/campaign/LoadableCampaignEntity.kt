package com.dradario.custompromos.config.entities.data.campaign

/** A campaign whose content is loaded before it is shown. */
interface LoadableCampaignEntity {

    /** How long loading may take before the campaign is skipped. */
    val loadTimeoutSeconds: Int

    /** Null when the campaign is not loaded ahead of time. */
    val preCacheStep: Int?
}
