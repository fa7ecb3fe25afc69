/*
 * Alert settings built from any six flags, passed in order to the sealed base. It is not a data
 * class, so two instances with equal flags are not equal.
 */
package app.alerts

internal class CustomAlertSettings(
    isNewMemberJoinedAlertEnabled: Boolean,
    isMemberEnteredPlaceAlertEnabled: Boolean,
    isMemberLeftPlaceAlertEnabled: Boolean,
    isMemberCheckedInAlertEnabled: Boolean,
    isLowBatteryAlertEnabled: Boolean,
    isSosAlertEnabled: Boolean
) : AlertSettings(
    isNewMemberJoinedAlertEnabled,
    isMemberEnteredPlaceAlertEnabled,
    isMemberLeftPlaceAlertEnabled,
    isMemberCheckedInAlertEnabled,
    isLowBatteryAlertEnabled,
    isSosAlertEnabled
)
