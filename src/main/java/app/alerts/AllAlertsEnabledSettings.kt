/*
 * Shared preset with all six alerts on, so areAllEnabled returns true.
 */
package app.alerts

internal object AllAlertsEnabledSettings : AlertSettings(
    isNewMemberJoinedAlertEnabled = true,
    isMemberEnteredPlaceAlertEnabled = true,
    isMemberLeftPlaceAlertEnabled = true,
    isMemberCheckedInAlertEnabled = true,
    isLowBatteryAlertEnabled = true,
    isSosAlertEnabled = true
)
