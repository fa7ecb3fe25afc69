/*
 * Estimates how many meters one screen pixel covers at a given latitude and zoom. It then uses
 * that estimate to search for a zoom at which a circle of a given radius spans between half and
 * all of a target pixel size.
 */
package app.places.map

import android.content.Context
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

fun metersPerPixel(context: Context, lat: Double, zoom: Float): Float {
    val screenWidth = context.resources.displayMetrics.widthPixels
    // scale is given relative to a 1080 px wide screen
    val mppAtZ0 = 1080f / screenWidth * 57978.9014 * cos(lat * PI / 180)
    return (mppAtZ0 / 2f.pow(zoom)).toFloat()
}

fun findZoomForCap(
    incBinSearch: Boolean,
    lat: Double,
    currentZoom: Float,
    maxZoom: Float,
    minZoom: Float,
    targetCapSize: Float,
    radius: Float,
    context: Context
): Float {
    var binSearchStep: Float = 0.5f
    var isBinSearchStepRequested: Boolean = incBinSearch
    var curZoom = currentZoom
    val binSearchThreshold = targetCapSize * 0.5f
    // Starting above the target forces at least one step. Because the cap size doubles with each
    // zoom level, the accepted band spans exactly one level.
    var capSize = 2 * targetCapSize
    // step the zoom until the cap size falls within [threshold, target], halving the step on overshoot
    while (capSize < binSearchThreshold || capSize > targetCapSize) {
        curZoom = if (isBinSearchStepRequested) curZoom + binSearchStep else curZoom - binSearchStep
        capSize = radius / metersPerPixel(context, lat, curZoom)
        val scrToIncByStep =
            (isBinSearchStepRequested && capSize > targetCapSize)
        val scrToDecByStep =
            (!isBinSearchStepRequested && capSize < binSearchThreshold)
        // Overshooting the band in the direction of travel halves the step and reverses direction,
        // which narrows in on the band. The clamp to min and max zoom applies only after the loop
        // ends.
        if (scrToIncByStep || scrToDecByStep) {
            binSearchStep /= 2
            isBinSearchStepRequested = !isBinSearchStepRequested
        }
    }
    return curZoom.coerceIn(minZoom, maxZoom)
}
