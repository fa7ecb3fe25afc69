/*
 * Campaign lifecycle states. @SerialName maps each state to its lowercase JSON value, so
 * "suspended" decodes to SUSPENDED.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignStatusEntity {
    @SerialName("running")
    RUNNING,

    @SerialName("suspended")
    SUSPENDED,

    @SerialName("archived")
    ARCHIVED
}
