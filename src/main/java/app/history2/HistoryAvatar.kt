/*
 * Groups an avatar with its battery charge and profile and tutorial flags.
 */
package app.history2

import app.groups.ui.Avatar

data class HistoryAvatar(
    val avatar: Avatar,
    val batteryCharge: Int,
    val isProfileAvatar: Boolean,
    val isTutorial: Boolean = false
)
