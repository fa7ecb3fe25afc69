package distance

/** The length unit of the device's country, as `LengthUnit.preferred()` reads it. */
fun LengthUnit.UnitHelper.preferred(): LengthUnit = CountryUnitResolver.resolveUnit(this)
