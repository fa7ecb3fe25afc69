package distance

/**
 * Calculates all necessary distances.
 */
interface DistanceCalculator {
    /**
     * Coordinates are in degrees; the first and second points are passed as separate latitude and
     * longitude pairs.
     */
    fun distanceBetween(firstLat: Double, firstLng: Double, secondLat: Double, secondLng: Double): Float
}
