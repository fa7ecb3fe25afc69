/*
 * Turns distances into text through Android string resources, choosing a metric or a default
 * resource by the runtime type of the unit.
 */
package app.history3

import android.content.Context
import app.historystrings.R
import distance.DistanceTextProvider
import distance.LengthUnit
import distance.MetricLength

class DistanceFormatter(private val context: Context) : DistanceTextProvider {

    override fun formatDecimal(distanceUnit: LengthUnit, distance: Float): String {
        // Only MetricLength instances pick the metric resource; any other LengthUnit uses the
        // default one. The distance is passed as the format argument, and formatWhole below
        // follows the same rule for whole numbers.
        val resId = when (distanceUnit) {
            is MetricLength -> R.string.distance_decimal_metric
            else -> R.string.distance_decimal_default
        }
        return context.getString(resId, distance)
    }

    override fun formatWhole(distanceUnit: LengthUnit, distance: Int): String {
        val resId = when (distanceUnit) {
            is MetricLength -> R.string.distance_whole_metric
            else -> R.string.distance_whole_default
        }
        return context.getString(resId, distance)
    }
}
