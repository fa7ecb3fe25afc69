package app.push.notifications

import json.JsonKey

/**
 * Serialized with the level under the "battery_level" JSON key.
 */
data class LowBatteryPushRequest(
    @JsonKey("battery_level")
    val batteryLevel: Int,
)
