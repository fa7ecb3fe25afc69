/*
 * A Gson request body that sends one on/off flag per notification type under the server's keys,
 * such as add_to_group for a member joining.
 */
package app.profile3

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes fields by reflection, so the private fields are still serialized.
 */
data class ConfigureNotificationsRequestBody(
    @SerializedName("CHECK_IN")
    private val isCheckInEnabled: Boolean,
    @SerializedName("ENTER_PLACE")
    private val isEnterPlaceEnabled: Boolean,
    @SerializedName("LEAVE_PLACE")
    private val isLeavePlaceEnabled: Boolean,
    @SerializedName("LOW_BATTERY")
    private val isLowBatteryEnabled: Boolean,
    @SerializedName("SOS")
    private val isSosEnabled: Boolean,
    @SerializedName("add_to_group")
    private val isMemberJoinedEnabled: Boolean
)
