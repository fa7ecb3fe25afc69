package app.location2

import android.content.Context
import android.graphics.Color
import app.belrirel.HistoryDriveModeLocation
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.LatLng

class RoutePolylineFactory {

    private val greenColor = Color.parseColor("#11c698")
    private val yellowColor = Color.parseColor("#eaaa0d")
    private val redColor = Color.parseColor("#f73c3e")

    private fun colorFor(color: HistoryDriveModeLocation.LocationColor): Int {
        return when (color) {
            HistoryDriveModeLocation.LocationColor.GREEN -> greenColor
            HistoryDriveModeLocation.LocationColor.YELLOW -> yellowColor
            HistoryDriveModeLocation.LocationColor.RED -> redColor
        }
    }

    private fun toLatLng(part: HistoryDriveModeLocation): LatLng = LatLng(part.latitude, part.longitude)

    fun buildPolyline(
        context: Context,
        locations: List<LatLng>,
        widthRes: Int,
        color: Int
    ): PolylineOptions = PolylineOptions()
        .addAll(locations)
        .width(context.resources.getDimension(widthRes))
        .geodesic(false)
        .color(color)
        .jointType(2)

    /**
     * Splits the route into runs of one color. Fewer than two points give no polylines. Example:
     * colors G,G,G,Y,Y give points 0–2 in green and points 2–4 in yellow.
     */
    fun buildPolylines(
        context: Context,
        parts: List<HistoryDriveModeLocation>,
        widthRes: Int
    ): List<PolylineOptions> {
        if (parts.size <= 1) return emptyList()

        // The color of parts[0] is never read. The first run takes its color from index 1.
        var currentColor = parts[1].color
        var lastColorIndex = 1

        val polylines = mutableListOf<PolylineOptions>()
        val partsSize = parts.size
        val lastIndex = partsSize - 1

        for (index in 1 until partsSize) {
            val color = parts[index].color
            val nextColor = if (index + 1 > lastIndex) color else parts[index + 1].color
            val differsFromCurrent = currentColor != color
            val differsFromNext = currentColor != nextColor
            val nextMatchesCurrent = color == nextColor

            // A new segment starts once the color changes and the following point keeps the new color
            if (differsFromCurrent && differsFromNext && nextMatchesCurrent) {
                val startIndex = if (lastColorIndex - 1 > 0) lastColorIndex - 1 else lastColorIndex - 1
                // A run starts one point before its first index, so neighbouring runs share a
                // point and the line stays connected. A single differing point such as G,Y,G does
                // not split a run.
                val sublist = parts.subList(startIndex, index)
                polylines.add(
                    buildPolyline(
                        context = context,
                        locations = sublist.map(::toLatLng),
                        widthRes = widthRes,
                        color = colorFor(currentColor)
                    )
                )
                lastColorIndex = index
                currentColor = color
            }
        }

        // When no split happened, the whole route is drawn as one polyline in that color.
        if (polylines.isEmpty()) {
            polylines.add(
                buildPolyline(
                    context = context,
                    locations = parts.map(::toLatLng),
                    widthRes = widthRes,
                    color = colorFor(currentColor)
                )
            )
        } else {
            val endOffset = partsSize - lastColorIndex - 1
            val startIndex = if (lastColorIndex - 1 > 0) lastColorIndex - 1 else lastColorIndex - 1
            // When the color changes on the final point, endOffset is 0 and that point gets no
            // polyline of its own.
            if (endOffset > 0) {
                val sublist = parts.subList(startIndex, partsSize)
                polylines.add(
                    buildPolyline(
                        context = context,
                        locations = sublist.map(::toLatLng),
                        widthRes = widthRes,
                        color = colorFor(currentColor)
                    )
                )
            }
        }

        return polylines
    }
}
