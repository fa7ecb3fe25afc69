/*
 * Serializable request body describing the app, device and user. @SerialName renames four keys,
 * for example userId is sent as "userID", and "properties" carries any JsonElement.
 */
package com.dradario.custompromos.config.entities.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class ConfigRequestEntity(
    val platform: String,
    @SerialName("userID") val userId: String,
    val osVersion: String,
    val appVersion: String,
    @SerialName("initialVersion") val initialAppVersion: String,
    val language: String,
    val region: String,
    @SerialName("device") val deviceType: String,
    val deviceModel: String,
    @SerialName("properties") val userPropertiesJson: JsonElement
)
