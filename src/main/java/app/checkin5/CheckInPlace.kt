/*
 * Immutable value describing a place, with coordinates and a distance.
 */
package app.checkin5

data class CheckInPlace(
    val id: String,
    val name: String,
    val shortAddress: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Float,
)
