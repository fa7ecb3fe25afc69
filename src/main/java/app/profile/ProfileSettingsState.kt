/*
 * Immutable snapshot of profile settings values. Every field is required and none has a default.
 */
package app.profile

import app.alerts.MapType

data class ProfileSettingsState(
    val isHideMyLocationEnabled: Boolean,
    val isLoggedIn: Boolean,
    val hasWebSubscription: Boolean,
    val selectedMapType: MapType,
    val activeGroupMembersCount: Int,
)
