package app.placedetails

import app.math.roundToInt
import app.resources2.IconRes
import distance.LengthType
import distance.LengthUnit
import distance.MetricLength
import distance.resolve

// Slider range, labels and unit depend on whether the resolved length unit is metric.
class RadiusSlider {

    /**
     * Declared before the init block so it is already resolved when the init block checks it;
     * properties initialize in declaration order.
     */
    private val settings = LengthUnit.resolve()

    private val step: Int

    val maxScalePercent: Float

    val curve: (Float) -> Float

    private val minRadius: Int

    val minLabel: String

    private val maxRadius: Int

    val maxLabel: String

    val unit: Int

    init {
        if (settings is MetricLength) {
            step = 25
            maxScalePercent = 100f
            curve = { it }
            minRadius = 50
            minLabel = 50.toString()
            maxRadius = 300
            maxLabel = 300.toString()
            unit = IconRes.metricUnit
        } else {
            // Set before the roundToStep calls below, which divide by it; an unassigned Int field
            // would still read as 0 here.
            step = 25
            val convert: (Float) -> Float = { LengthUnit.fromMeters(it) }
            curve = convert
            // The imperial range stops at 95 percent, not 100.
            maxScalePercent = 95f
            // Imperial bounds stay in meters (49..293); only the curve and labels convert them.
            minRadius = 49
            minLabel = roundToStep(convert(49f)).toString()
            maxRadius = 293
            maxLabel = roundToStep(convert(293f)).toString()
            unit = IconRes.imperialUnit
        }
    }

    // Rounds to the nearest multiple of the slider step.
    private fun roundToStep(radius: Float): Int {
        return (radius / step).roundToInt() * step
    }

    // A new place starts at 100 m, the same radius a place state has by default.
    val radiusDefault: Float = 100f

    // Rounds a radius in meters to the nearest multiple of the slider step.
    fun snapToStep(radius: Float): Float = roundToStep(radius).toFloat()

    fun formatRadius(radius: Float): String {
        // Converts and then rounds to the slider step, the same way roundToStep does.
        val value = settings.convert(radius, LengthType.BASE)
        return ((value / step).roundToInt() * step).toString()
    }

    // Maps slider progress (0..1) to a radius between min and max.
    fun toRawValue(progress: Float): Float {
        // With metric bounds, progress 0.5 gives 0.5 * 250 + 50 = 175.
        return progress * (maxRadius - minRadius) + minRadius
    }

    fun applyCurve(progress: Float): Float {
        // Same mapping as toRawValue, then passed through curve. In metric, curve returns its
        // input, so this equals toRawValue.
        return curve(progress * (maxRadius - minRadius) + minRadius)
    }

    // Maps a radius back to slider progress (0..1), clamped to the range.
    fun normalize(value: Float): Float {
        // Never divides by zero, because the range is 250 (metric) or 244 (imperial). Values below
        // the minimum give 0 and values above the maximum give 1.
        return (value.coerceIn(minRadius.toFloat(), maxRadius.toFloat()) - minRadius) /
            (maxRadius - minRadius)
    }

    companion object
}
