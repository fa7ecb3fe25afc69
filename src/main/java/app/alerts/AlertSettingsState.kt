/*
 * Pairs alert settings with caller-supplied flags for the all-on and all-off cases.
 */
package app.alerts

class AlertSettingsState(
    val settings: AlertSettings,
    val areAllAlertsEnabled: Boolean,
    val areAllAlertsDisabled: Boolean
)
