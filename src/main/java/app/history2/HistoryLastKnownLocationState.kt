/*
 * Carries a last location, whether it is the current user's, and its distance.
 */
package app.history2

import belrirel.LastLocation

data class HistoryLastKnownLocationState(
    val lastLocation: LastLocation,
    val isCurrentUserLocation: Boolean,
    val distanceFromCurrentUser: Float
)
