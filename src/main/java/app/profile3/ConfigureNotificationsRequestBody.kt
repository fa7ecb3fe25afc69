package app.profile3

import f00.c_2

/**
 * Keep each key string exact: the last key is lower case, unlike the rest.
 */
data class ConfigureNotificationsRequestBody(
    @c_2("CHECK_IN")
    private val isCheckInEnabled: Boolean,
    @c_2("ENTER_PLACE")
    private val isEnterPlaceEnabled: Boolean,
    @c_2("LEAVE_PLACE")
    private val isLeavePlaceEnabled: Boolean,
    @c_2("LOW_BATTERY")
    private val isLowBatteryEnabled: Boolean,
    @c_2("SOS")
    private val isSosEnabled: Boolean,
    @c_2("add_to_group")
    private val isMemberJoinedEnabled: Boolean
)
