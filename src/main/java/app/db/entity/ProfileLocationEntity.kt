package app.db.entity

import app.belrirel.MotionState
import java.util.Date

/**
 * state is the ProfileState send status, separate from the historyState motion label.
 */
data class ProfileLocationEntity(
    val date: Date,
    val latitude: Double,
    val longitude: Double,
    val state: ProfileState,
    val historyState: MotionState,
    val speed: Float,
    val accuracy: Float,
    val altitude: Double,
    val placeId: String?,
    val driveMode: Boolean,
    val hardBreaking: Boolean,
    val highSpeeding: Boolean,
    val phoneUsage: Boolean
) {
    /**
     * Only two values; unlike DeliveryStatus there is no FAILED.
     */
    enum class ProfileState {
        PENDING,
        SENT
    }
}
