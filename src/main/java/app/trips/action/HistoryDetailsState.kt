/*
 * Immutable map-screen state for one history item, holding its location lists, map readiness, map
 * type and icon-visibility flags.
 */
package app.trips.action

import app.belrirel.BelriRelItem
import app.belrirel.HistoryDriveModeLocation
import app.geo.Location2

/**
 * Only historyDetails is required, and every other field has a default.
 */
data class HistoryDetailsState(
    val historyDetails: BelriRelItem,
    val locations: List<Location2> = emptyList(),
    val driveModeLocations: List<HistoryDriveModeLocation> = emptyList(),
    val isMapReady: Boolean = false,
    // App-specific default map type value
    val mapType: Int = 5,
    val isShowHighSpeedIcons: Boolean = true,
    val isShowHardBreakingIcons: Boolean = true,
    val isShowPhoneUsageIcons: Boolean = true
)
