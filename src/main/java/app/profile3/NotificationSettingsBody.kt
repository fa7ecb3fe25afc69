package app.profile3

/**
 * Body of the notification settings update; Gson writes each field under its own name.
 */
data class NotificationSettingsBody(
    private val is_check_in_alert: Boolean,
    private val is_entered_place_alert: Boolean,
    private val is_left_place_alert: Boolean,
    private val is_low_battery_alert: Boolean,
    private val is_sos_alert: Boolean,
    private val is_new_member_alert: Boolean
)
