/*
 * Audience a campaign targets, serialized via @SerialName. The JSON value "all_users" maps to the
 * shorter constant ALL.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignTargetUsersEntity {

    @SerialName("with_subscription")
    WITH_SUBSCRIPTION,

    @SerialName("without_subscription")
    WITHOUT_SUBSCRIPTION,

    @SerialName("all_users")
    ALL
}
