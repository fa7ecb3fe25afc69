package distance

/**
 * Turns a distance already scaled to the given unit into display text.
 */
interface DistanceTextProvider {

  /**
   * @param distance must contain whole number
   */
  fun formatWhole(distanceUnit: LengthUnit, distance: Int): String

  fun formatDecimal(distanceUnit: LengthUnit, distance: Float): String
}
