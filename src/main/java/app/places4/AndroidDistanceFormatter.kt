/*
 * Supplies distance text from Android string resources, picking metric templates for MetricLength
 * units and imperial templates for every other unit.
 */
package app.places4

import android.content.Context
import distance.DistanceTextProvider
import distance.LengthUnit
import distance.MetricLength

internal class AndroidDistanceFormatter(
    private val context: Context,
) : DistanceTextProvider {
    override fun formatDecimal(
        distanceUnit: LengthUnit,
        distance: Float,
    ): String {
        // Any unit that is not MetricLength falls back to the imperial decimal resource; the float
        // becomes the format argument.
        val stringId =
            if (distanceUnit is MetricLength) DistanceStrings.metricDecimal else DistanceStrings.imperialDecimal
        return context.getString(stringId, distance)
    }

    override fun formatWhole(
        distanceUnit: LengthUnit,
        distance: Int,
    ): String {
        // Same metric or imperial choice as formatDecimal, using the whole-number resources with
        // an Int argument.
        val stringId =
            if (distanceUnit is MetricLength) DistanceStrings.metricWhole else DistanceStrings.imperialWhole
        return context.getString(stringId, distance)
    }
}
