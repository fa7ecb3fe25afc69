package drivesettings

import app.math.roundToInt
import distance.LengthType
import distance.LengthUnit
import distance.MetricLength

/**
 * The drive mode's default speed limit, in the unit the settings show it in.
 */
object SpeedDefaults {
    // The stored default, in m/s, that the drive mode preferences fall back to.
    private const val DEFAULT_MAX_SPEED_MS = 22.222f

    // Converted the way MaxSpeedConverter converts the stored value: m/s to km/h, then to the
    // current length unit, rounded.
    fun defaultMaxSpeed(): Int =
        LengthUnit.convertBetweenSystems(DEFAULT_MAX_SPEED_MS * 3.6f, MetricLength, LengthType.LARGE).roundToInt()

    /** The same default under the name the drive mode settings screen reads. */
    fun maxSpeed(): Int = defaultMaxSpeed()
}
