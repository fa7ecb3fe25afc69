package checkin.state

import app.checkin5.CheckInPlace

/**
 * Immutable check-in screen state. The defaults give an empty, enabled, non-loading place list
 * with the tutorial passed.
 */
data class CheckInState(
    val places: List<CheckInPlace> = emptyList(),
    val arePlacesEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val isTutorialPassed: Boolean = true
)
