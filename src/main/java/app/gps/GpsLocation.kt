package app.gps

/**
 * One fix as the location provider reported it, before it is turned into a history point.
 * time is in epoch milliseconds.
 */
data class GpsLocation(
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val accuracy: Float,
    val altitude: Double,
    val bearing: Float,
    val provider: String?,
    val batteryLevel: Int,
    val activityType: String?,
    val isMock: Boolean
)
