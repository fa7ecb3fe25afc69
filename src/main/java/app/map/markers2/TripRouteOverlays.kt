/*
 * Draws one trip at a time on a GoogleMap as route polylines plus start and end markers. The
 * options built for a trip are cached, so showing it again clears the map and redraws from the
 * cache instead of rebuilding polylines. Marker icons come from the IconPair, whose bitmaps must
 * be set before any trip is first built.
 */
package app.map.markers2

import android.content.Context
import app.location2.RoutePolylineFactory
import com.google.android.gms.maps.model.LatLng
import belrirel.HistoryItem
import app.map5.toLatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.util.Date
import routestyle.MarkerIcon
import routestyle.RouteQuality
import view.getThemeColor

class TripRouteOverlays(
    private val markerStore: IconPair,
    private val polylineMarkersFactory: RoutePolylineFactory
) {

    // Overlays already built for a trip, keyed by its start and end dates
    private val markersByTrip = mutableMapOf<Pair<Date, Date>, TripMarkers>()

    /**
     * Polylines come from buildPolylines over the trip's parts; parts must be non-empty, since
     * first and last throw NoSuchElementException on an empty list.
     */
    private fun addTripOverlay(context: Context, map: GoogleMap, trip: HistoryItem.DriveModeTrip) {
        val polylines = polylineMarkersFactory.buildPolylines(context, trip.parts, RouteQuality.HIGH)
        // The start marker goes on the last point of the parts, the end marker on the first
        val markers = TripMarkers(
            polylines = polylines,
            startMarker = createStartMarker(trip.parts.last().toLatLng()),
            endMarker = createEndMarker(trip.parts.first().toLatLng())
        )

        markersByTrip[tripKey(trip)] = markers

        drawOverlays(map, markers)
    }

    /**
     * Builds a single polyline in the theme's route color from the parts converted to LatLng.
     */
    private fun addPointsTripOverlay(context: Context, map: GoogleMap, trip: HistoryItem.Trip) {
        val color = context.getThemeColor(MarkerIcon.routeColor)
        val route = trip.parts.map { it.toLatLng() }

        val polyline = polylineMarkersFactory
            .buildPolyline(context, route, RouteQuality.HIGH, color)

        val markers = TripMarkers(
            polylines = listOf(polyline),
            startMarker = createStartMarker(trip.parts.last().toLatLng()),
            endMarker = createEndMarker(trip.parts.first().toLatLng())
        )

        // Drive-mode and points trips share markersByTrip, so two trips of either kind with equal
        // start and end dates reuse one entry.
        markersByTrip[pointsTripKey(trip)] = markers

        drawOverlays(map, markers)
    }

    private fun drawOverlays(map: GoogleMap, tripMarkers: TripMarkers) {
        tripMarkers.polylines.forEach { map.addPolyline(it) }
        map.addMarker(tripMarkers.startMarker)
        map.addMarker(tripMarkers.endMarker)
    }

    /**
     * The anchor is a fraction of the icon's width and height, so the end icon is pinned
     * off-center while the start icon is centered.
     */
    private fun createEndMarker(endLocation: LatLng): MarkerOptions =
        MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(markerStore.endBitmap))
            .position(endLocation)
            .anchor(0.35166666F, 0.677F)

    private fun createStartMarker(startLocation: LatLng): MarkerOptions =
        MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(markerStore.startBitmap))
            .position(startLocation)
            .anchor(0.5f, 0.5f)


    /**
     * Only forgets cached options; overlays already on the map stay until the next map.clear.
     */
    fun clear() {
        markersByTrip.clear()
    }

    fun showTrip(context: Context, map: GoogleMap, trip: HistoryItem.DriveModeTrip) {
        // GoogleMap.clear removes every overlay on the map, including ones added elsewhere, before
        // this trip is drawn.
        map.clear()
        val tripMarkers = markersByTrip[tripKey(trip)]
        if (tripMarkers != null) {
            drawOverlays(map, tripMarkers)
        } else {
            addTripOverlay(context, map, trip)
        }
    }

    fun showPointsTrip(context: Context, map: GoogleMap, trip: HistoryItem.Trip) {
        map.clear()
        val tripMarkers = markersByTrip[pointsTripKey(trip)]
        if (tripMarkers != null) {
            drawOverlays(map, tripMarkers)
        } else {
            addPointsTripOverlay(context, map, trip)
        }
    }

    private fun tripKey(trip: HistoryItem.DriveModeTrip): Pair<Date, Date> = trip.dateStart to trip.dateEnd

    private fun pointsTripKey(trip: HistoryItem.Trip): Pair<Date, Date> = trip.dateStart to trip.dateEnd

    /**
     * Holds options rather than drawn objects, so each draw adds fresh polylines and markers to
     * the map.
     */
    private class TripMarkers(
        val polylines: List<PolylineOptions>,
        val startMarker: MarkerOptions,
        val endMarker: MarkerOptions
    )

    companion object
}
