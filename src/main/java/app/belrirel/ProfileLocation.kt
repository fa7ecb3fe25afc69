package app.belrirel

import java.util.Date

/**
 * maxSpeed is -1f when no value is given.
 */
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
    val maxSpeed: Float = -1f
) {
    companion object {
        /**
         * Lets ProfileLocation(date) build a placeholder with zero coordinates and speed, IGNORE
         * state and no place.
         */
        operator fun invoke(date: Date): ProfileLocation {
            return ProfileLocation(date, 0.0, 0.0, 0f, 0f, 0.0, MotionState.IGNORE, null)
        }
    }
}
