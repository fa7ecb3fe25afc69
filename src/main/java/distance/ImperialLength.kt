/*
 * Imperial length rules, with 12 small and 5280 base units to each large one; decimal display
 * starts at 0.1 large unit, i.e. 528 base units.
 */
package distance

object ImperialLength : LengthUnit() {

  override fun convertFromBase(value: Float, toType: LengthType): Float {
    return when (toType) {
      LengthType.SMALLEST -> value * 12000
      LengthType.SMALL -> value * 12
      LengthType.BASE -> value
      LengthType.LARGE -> value / 5280
    }
  }

  override fun convertFromLongUnit(value: Float, toType: LengthType): Float {
    // Scales a large-unit value, e.g. 2 to BASE gives 2 * 5280 = 10560.
    return convertFromBase(value, toType) * 5280
  }

  override fun isExceeds(value: Float, targetType: LengthType, currentType: LengthType): Boolean {
    val meters = convert(value, targetType, currentType)
    return when (targetType) {
      LengthType.LARGE -> meters >= 0.1f
      else -> unsupportedType()
    }
  }

}
