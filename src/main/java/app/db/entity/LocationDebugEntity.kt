/*
 * Holds one debug location sample: position, altitude, accuracy, speed, motion state and the
 * driving flags.
 */
package app.db.entity

import app.belrirel.MotionState
import java.util.Date

/**
 * maxSpeed is stored next to speed, and only placeId may be null.
 */
data class LocationDebugEntity(
    val date: Date,
    val latitude: Double,
    val longitude: Double,
    val historyState: MotionState,
    val speed: Float,
    val placeId: String?,
    val accuracy: Float,
    val altitude: Double,
    val driveMode: Boolean,
    val hardBreaking: Boolean,
    val highSpeeding: Boolean,
    val phoneUsage: Boolean,
    val maxSpeed: Float
)
