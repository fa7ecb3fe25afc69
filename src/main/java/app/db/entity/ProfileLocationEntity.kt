package app.db.entity

import app.belrirel.MotionState
import java.util.Date

/**
 * Records one location sample with a profile sending state alongside its motion state, plus
 * position, accuracy, altitude, optional place and the driving flags.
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
    // The DAO reads the flags in is-form.
    fun isDriveMode(): Boolean = driveMode
    /**
     * These getters return the backing flags unchanged, so each pair of names gives the same
     * value.
     */
    fun isHardBreaking(): Boolean = hardBreaking
    fun isHighSpeeding(): Boolean = highSpeeding
    fun isPhoneUsage(): Boolean = phoneUsage

    /**
     * Unlike DeliveryStatus, this state has no failed value, only pending and sent.
     */
    enum class ProfileState {
        PENDING,
        SENT
    }
}
