/*
 * Shared preset with all six alerts off, so areAllDisabled returns true and areAllEnabled returns
 * false.
 */
package app.alerts

internal object AllAlertsDisabledSettings : AlertSettings(
    isNewMemberJoinedAlertEnabled = false,
    isMemberEnteredPlaceAlertEnabled = false,
    isMemberLeftPlaceAlertEnabled = false,
    isMemberCheckedInAlertEnabled = false,
    isLowBatteryAlertEnabled = false,
    isSosAlertEnabled = false
)
