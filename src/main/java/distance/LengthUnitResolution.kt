package distance

/**
 * The length unit of the device's country, read through the unit helper as the callers name it:
 * `LengthUnit.resolve()`, `LengthUnit.resolveUnit()` and `LengthUnit.helper`.
 */
fun LengthUnit.UnitHelper.resolve(): LengthUnit = CountryUnitResolver.resolve(this)

fun LengthUnit.UnitHelper.resolveUnit(): LengthUnit = CountryUnitResolver.resolveUnit(this)

val LengthUnit.UnitHelper.helper: LengthUnit.UnitHelper
    get() = this
