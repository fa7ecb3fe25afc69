/*
 * Holds six on/off alert flags, supplied by the all-off preset, the all-on preset or custom
 * values. Because the class is sealed, its direct subclasses must be in this module and package.
 */
package app.alerts

sealed class AlertSettings(
    val isNewMemberJoinedAlertEnabled: Boolean,
    val isMemberEnteredPlaceAlertEnabled: Boolean,
    val isMemberLeftPlaceAlertEnabled: Boolean,
    val isMemberCheckedInAlertEnabled: Boolean,
    val isLowBatteryAlertEnabled: Boolean,
    val isSosAlertEnabled: Boolean
) {
    /**
     * Returns true only when all six flags are false. With mixed flags, both this and
     * areAllEnabled return false.
     */
    fun areAllDisabled(): Boolean = !isNewMemberJoinedAlertEnabled
            && !isMemberEnteredPlaceAlertEnabled
            && !isMemberLeftPlaceAlertEnabled
            && !isMemberCheckedInAlertEnabled
            && !isLowBatteryAlertEnabled
            && !isSosAlertEnabled

    fun areAllEnabled(): Boolean = isNewMemberJoinedAlertEnabled
            && isMemberEnteredPlaceAlertEnabled
            && isMemberLeftPlaceAlertEnabled
            && isMemberCheckedInAlertEnabled
            && isLowBatteryAlertEnabled
            && isSosAlertEnabled

}
