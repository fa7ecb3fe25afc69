/*
 * Gson request body carrying the battery level under key battery_level.
 */
package app.push.notifications

import com.google.gson.annotations.SerializedName

data class LowBatteryPushRequest(
    @SerializedName("battery_level")
    val batteryLevel: Int,
)
