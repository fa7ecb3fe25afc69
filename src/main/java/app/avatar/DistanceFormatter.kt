package app.avatar

import android.content.Context
import app.math.roundToInt
import distance.DistanceTextProvider
import distance.LengthUnit
import distance.MetricLength
import res.Strings

class DistanceFormatter(
    private val context: Context
) : DistanceTextProvider {

    /**
     * Any unit that is not MetricLength uses the imperial strings. The decimal value goes through
     * roundToInt before formatting.
     */
    override fun formatDecimal(
        distanceUnit: LengthUnit,
        distance: Float
    ): String {
        val message = if (distanceUnit is MetricLength) Strings.metricDecimalDistance
        else Strings.imperialDecimalDistance

        return context.getString(message, distance.roundToInt())
    }

    override fun formatWhole(
        distanceUnit: LengthUnit,
        distance: Int
    ): String {
        val message = if (distanceUnit is MetricLength) Strings.metricWholeDistance
        else Strings.imperialWholeDistance

        return context.getString(message, distance)
    }
}
