package distance

import java.util.Locale

/**
 * Picks the length unit of the device's country: imperial for the US, Liberia and Myanmar, metric elsewhere.
 */
object CountryUnitResolver {

    fun resolve(helper: LengthUnit.UnitHelper): LengthUnit =
        helper.unitForCountry(Locale.getDefault().country)

    fun resolveUnit(helper: LengthUnit.UnitHelper): LengthUnit = resolve(helper)
}
