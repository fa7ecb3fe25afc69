/*
 * Base for the two length systems: convert routes a value given in BASE or LARGE to the subclass's
 * own conversion, and any other source type throws. The companion holds the cross-system factors,
 * a country lookup and the shared failure for unsupported types.
 */
package distance

sealed class LengthUnit {

  fun convert(
      value: Float,
      targetType: LengthType,
      currentType: LengthType = LengthType.BASE
  ): Float {
    // A LARGE source goes to the subclass override, not the companion function of the same name,
    // because a member wins over a companion member.
    return when (currentType) {
      LengthType.BASE -> convertFromBase(value, targetType)
      LengthType.LARGE -> convertFromLongUnit(value, targetType)
      else -> unsupportedType()
    }
  }

  abstract fun isExceeds(value: Float, targetType: LengthType, currentType: LengthType = LengthType.BASE): Boolean

  protected abstract fun convertFromBase(value: Float, toType: LengthType): Float
  protected abstract fun convertFromLongUnit(value: Float, toType: LengthType): Float

  companion object UnitHelper {

    /** The helper itself, as `LengthUnit.helper` reads it. */
    val helper: UnitHelper
      get() = this

    /**
     * Case-insensitive, so us also gives ImperialLength; any other code gives MetricLength.
     */
    fun unitForCountry(country: String): LengthUnit {
      return when (country.uppercase()) {
        "US", "LR", "MM" -> ImperialLength
        else -> MetricLength
      }
    }

    /**
     * Factors for BASE (feet to meters) and LARGE (miles to kilometers); SMALL and SMALLEST throw.
     */
    private fun metersPerUnit(type: LengthType): Float {
      return when (type) {
        LengthType.BASE -> 0.3048f
        LengthType.LARGE -> 1.609344f
        else -> unsupportedType()
      }
    }

    fun convertBetweenSystems(
      value: Float,
      fromSystem: LengthUnit = MetricLength,
      type: LengthType = LengthType.BASE
    ): Float {
      // The target system comes from CountryUnitResolver, and values already in it pass through
      // unchanged. E.g. 1000 m to imperial is 1000 / 0.3048, about 3280.8.
      val toSystem = CountryUnitResolver.resolve(this)
      val metersPerUnit = metersPerUnit(type)

      return when {
        (fromSystem is ImperialLength) && (toSystem is MetricLength) -> value * metersPerUnit
        (fromSystem is MetricLength) && (toSystem is ImperialLength) -> value / metersPerUnit
        else -> value
      }
    }

    /**
     * A value in the metric unit of [toType] in the current system's unit, e.g. km/h to mph for
     * imperial; metric values come back unchanged.
     */
    fun convertFromLongUnit(value: Float, toType: LengthType): Float =
      convertBetweenSystems(value, MetricLength, toType)

    fun fromMeters(value: Float, type: LengthType = LengthType.BASE): Float {
      return value / this.metersPerUnit(type)
    }

    fun toMeters(value: Float, type: LengthType): Float {
      return value * metersPerUnit(type)
    }

    fun unsupportedType(): Nothing {
      throw UnsupportedOperationException("LengthType not supported. Consider provide implementation")
    }

  }
}
