/*
 * Holds a snapshot of one location fix with its motion state, altitude, speed and drive-mode
 * flags.
 */
package app.belrirel

import java.util.Date

/**
 * Unlike HistoryItem, it adds altitude and maxSpeed and has no defaults, so every flag must be
 * given.
 */
data class LocationDebug(
        val date : Date,
        val latitude : Double,
        val longitude : Double,
        val historyState : MotionState,
        val accuracy : Float,
        val altitude : Double,
        val speed : Float,
        val placeId : String?,
        val driveMode : Boolean,
        val hardBreaking : Boolean,
        val highSpeeding : Boolean,
        val phoneUsage : Boolean,
        val maxSpeed : Float)
