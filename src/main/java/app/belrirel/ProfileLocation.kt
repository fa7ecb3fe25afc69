/*
 * Records one location sample with its motion state, optional place id and driving and device
 * flags. Every field after placeId has a default, and the secondary constructor fills the
 * drive-mode group positionally. The companion invoke builds a placeholder sample from only a
 * date.
 */
package app.belrirel

import java.util.Date

data class ProfileLocation(
    val date: Date,
    val latitude: Double,
    val longitude: Double,
    val speed: Float,
    val accuracy: Float,
    val altitude: Double,
    val state: MotionState,
    val placeId: String?,
    val driveMode: Boolean = false,
    val hardBreaking: Boolean = false,
    val highSpeeding: Boolean = false,
    val phoneUsage: Boolean = false,
    val maxSpeed: Float = -1f,
    val bearing: Float = 0f,
    val provider: String? = null,
    val batteryLevel: Int = -1,
    val activityType: String? = null,
    val isMock: Boolean = false
) {
    /**
     * A stop copied from a GPS fix: the fix's bearing, provider, battery, activity and mock flag
     * are kept; the drive-mode flags keep their defaults.
     */
    constructor(
        date: Date,
        latitude: Double,
        longitude: Double,
        speed: Float,
        accuracy: Float,
        altitude: Double,
        state: MotionState,
        placeId: String?,
        bearing: Float,
        provider: String?,
        batteryLevel: Int,
        activityType: String?,
        isMock: Boolean
    ) : this(
        date, latitude, longitude, speed, accuracy, altitude, state, placeId,
        false, false, false, false, -1f,
        bearing, provider, batteryLevel, activityType, isMock
    )

    /**
     * No constructor accepts a lone Date, because the fields up to placeId have no defaults, so
     * ProfileLocation(date) resolves to this invoke.
     */
    companion object {
        operator fun invoke(date: Date): ProfileLocation {
            // Builds a placeholder with zero coordinates, speed, accuracy and altitude, state
            // IGNORE and no place. Every later field keeps its default.
            return ProfileLocation(date, 0.0, 0.0, 0f, 0f, 0.0, MotionState.IGNORE, null)
        }
    }
}
