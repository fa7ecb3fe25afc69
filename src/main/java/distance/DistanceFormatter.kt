/*
 * Turns meters into display text: converted into the resolved system, the distance shows as a
 * decimal in the large unit once past that unit's threshold, else as whole base units cut to tens.
 */
package distance

import kotlin.math.roundToLong

class DistanceFormatter(
    private val textProvider: DistanceTextProvider
) {

    /**
     * @param distance _initial_ distance in meters
     */
    fun format(distanceUnit: LengthUnit, distance: Float): String {
        val distanceBetweenSystems = LengthUnit.convertBetweenSystems(distance)
        return if (distanceUnit.isExceeds(distanceBetweenSystems, targetType = LengthType.LARGE)) {
            val distanceBetweenUnits = distanceUnit.convert(distanceBetweenSystems, targetType = LengthType.LARGE)
            textProvider.formatDecimal(distanceUnit, distanceBetweenUnits)
        } else {
            val distanceBetweenUnitsRounded = distanceBetweenSystems.roundToLong()
            // E.g. 1234.6 rounds to 1235, and minus 5 gives 1230.
            val nearestMeters = (distanceBetweenUnitsRounded - distanceBetweenUnitsRounded % 10).toInt()
            textProvider.formatWhole(distanceUnit, nearestMeters)
        }
    }
}
