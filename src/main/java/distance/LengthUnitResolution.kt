package distance

/**
 * The length unit of the device's country, read through the unit helper as the callers name it:
 * `LengthUnit.resolve()` and `LengthUnit.resolveUnit()`.
 */
fun LengthUnit.UnitHelper.resolve(): LengthUnit = CountryUnitResolver.resolve(this)

fun LengthUnit.UnitHelper.resolveUnit(): LengthUnit = CountryUnitResolver.resolveUnit(this)

/** The unit system of the current country, as LengthUnit.currentUnit() reads it. */
fun LengthUnit.UnitHelper.currentUnit(): LengthUnit = CountryUnitResolver.resolve(this)
