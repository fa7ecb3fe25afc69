/*
 * Converts between ProfileNotificationOptions and AlertSettings by copying six alert flags one to
 * one in each direction. The flags cover new members, entering and leaving places, check-ins, low
 * battery and SOS. No flag is inverted, defaulted or combined, so the two methods are inverses for
 * these flags.
 */
package settings.mapping

import app.alerts.AlertSettings
import app.alerts.CustomAlertSettings
import app.profile.ProfileNotificationOptions

object SettingsMapper {

    /**
     * Always returns a CustomAlertSettings. Each flag of options goes into the matching
     * constructor argument by name.
     */
    fun toSettings(options: ProfileNotificationOptions): AlertSettings =
            CustomAlertSettings(
                    isNewMemberJoinedAlertEnabled = options.newMemberOption,
                    isMemberEnteredPlaceAlertEnabled = options.enterPlaceOption,
                    isMemberLeftPlaceAlertEnabled = options.leavePlaceOption,
                    isMemberCheckedInAlertEnabled = options.checkInOption,
                    isLowBatteryAlertEnabled = options.lowBatteryOption,
                    isSosAlertEnabled = options.sosOption
            )

    /**
     * Accepts any AlertSettings and reads only the six flags, so toOptions(toSettings(o)) gives
     * back flags equal to those of o.
     */
    fun toOptions(settings: AlertSettings): ProfileNotificationOptions =
            ProfileNotificationOptions(
                    newMemberOption = settings.isNewMemberJoinedAlertEnabled,
                    enterPlaceOption = settings.isMemberEnteredPlaceAlertEnabled,
                    leavePlaceOption = settings.isMemberLeftPlaceAlertEnabled,
                    checkInOption = settings.isMemberCheckedInAlertEnabled,
                    lowBatteryOption = settings.isLowBatteryAlertEnabled,
                    sosOption = settings.isSosAlertEnabled
            )
}
