/*
 * Immutable location record with Double coordinates and its name and time kept as strings.
 */
package belrirel

data class LastLocation(
        val lat: Double,
        val lng: Double,
        val locationName: String,
        val time: String
)
