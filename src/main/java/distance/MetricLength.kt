/*
 * Metric length rules with meters as base: 100 small and 1000 smallest units per meter, and 1000
 * meters per large unit; decimal display starts at 1 large unit.
 */
package distance

object MetricLength : LengthUnit() {

  override fun convertFromBase(value: Float, toType: LengthType): Float {
    return when (toType) {
      LengthType.SMALLEST -> value * 1000
      LengthType.SMALL -> value * 100
      LengthType.BASE -> value
      LengthType.LARGE -> value / 1000
    }
  }

  override fun convertFromLongUnit(value: Float, toType: LengthType): Float {
    // E.g. 2 km to SMALL gives 2 * 100 * 1000 = 200000.
    return convertFromBase(value, toType) * 1000
  }

  override fun isExceeds(value: Float, targetType: LengthType, currentType: LengthType): Boolean {
    val meters = convert(value, targetType, currentType)
    return when (targetType) {
      LengthType.LARGE -> meters >= 1f
      else -> unsupportedType()
    }
  }

}
