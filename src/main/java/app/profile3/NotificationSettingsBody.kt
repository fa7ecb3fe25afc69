package app.profile3

/**
 * Body of the notification settings update, named by the alert flags: the request goes out as the
 * API's [ConfigureNotificationsRequestBody].
 */
@Suppress("FunctionName", "LocalVariableName")
fun NotificationSettingsBody(
    is_check_in_alert: Boolean,
    is_entered_place_alert: Boolean,
    is_left_place_alert: Boolean,
    is_low_battery_alert: Boolean,
    is_sos_alert: Boolean,
    is_new_member_alert: Boolean
) = ConfigureNotificationsRequestBody(
    isCheckInEnabled = is_check_in_alert,
    isEnterPlaceEnabled = is_entered_place_alert,
    isLeavePlaceEnabled = is_left_place_alert,
    isLowBatteryEnabled = is_low_battery_alert,
    isSosEnabled = is_sos_alert,
    isMemberJoinedEnabled = is_new_member_alert
)
