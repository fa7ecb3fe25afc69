package settings.mapping

import app.alerts.AlertSettings
import app.alerts.CustomAlertSettings
import app.profile.ProfileNotificationOptions

object SettingsMapper {

    /**
     * Six flags, each copied to its namesake. A new flag must be added here and in toOptions.
     */
    fun toSettings(options: ProfileNotificationOptions): AlertSettings =
            CustomAlertSettings(
                    isNewMemberJoinedAlertEnabled = options.isNewMemberJoinedNotificationEnabled,
                    isMemberEnteredPlaceAlertEnabled = options.isMemberEnteredPlaceNotificationEnabled,
                    isMemberLeftPlaceAlertEnabled = options.isMemberLeftPlaceNotificationEnabled,
                    isMemberCheckedInAlertEnabled = options.isMemberCheckedInNotificationEnabled,
                    isLowBatteryAlertEnabled = options.isLowBatteryNotificationEnabled,
                    isSosAlertEnabled = options.isSosNotificationEnabled
            )

    /**
     * Inverse of toSettings: toOptions(toSettings(o)) carries the same six flags. Always builds a
     * new ProfileNotificationOptions, whatever AlertSettings implementation is passed.
     */
    fun toOptions(settings: AlertSettings): ProfileNotificationOptions =
            ProfileNotificationOptions(
                    isNewMemberJoinedNotificationEnabled = settings.isNewMemberJoinedAlertEnabled,
                    isMemberEnteredPlaceNotificationEnabled = settings.isMemberEnteredPlaceAlertEnabled,
                    isMemberLeftPlaceNotificationEnabled = settings.isMemberLeftPlaceAlertEnabled,
                    isMemberCheckedInNotificationEnabled = settings.isMemberCheckedInAlertEnabled,
                    isLowBatteryNotificationEnabled = settings.isLowBatteryAlertEnabled,
                    isSosNotificationEnabled = settings.isSosAlertEnabled
            )
}
