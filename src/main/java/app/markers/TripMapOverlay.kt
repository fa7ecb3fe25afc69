/*
 * Draws one of three kinds of history content on a GoogleMap: a drive-mode trip with event
 * markers, a place marker with an optional circle, or a plain route. A map must be set with setMap
 * first, because every update method returns without drawing while the map is null. Each update
 * removes the other two kinds before drawing, and the clear methods remove the drawn objects from
 * the map. clear removes all three kinds and then detaches the map.
 */
package app.markers

import android.content.Context
import android.graphics.Bitmap
import app.geo.Location2
import app.history.HistoryDetailsUiModel.MapMarker as MapItem
import app.location2.RoutePolylineFactory
import app.res.ids4.ColorIds
import app.res.ids4.DimenIds
import app.res.ids4.HistoryViewType
import app.res.ids4.RouteIds
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.MarkerOptions
import maps.toLatLng
import view.getColorCompat
import view.getThemeColor

class TripMapOverlay(private val polylineFactory: RoutePolylineFactory) {
    /**
     * Null until setMap is called and again after clear.
     */
    private var map: GoogleMap? = null

    private var tripOverlay: TripOverlay? = null
    private var routeOverlay: RouteOverlay? = null
    /**
     * The place marker paired with its radius circle, which is null when the place has no positive
     * radius.
     */
    private var placeMarker: Pair<Marker, Circle?>? = null

    val hasTrip: Boolean get() = tripOverlay != null
    val hasPlace: Boolean get() = placeMarker?.first != null
    val hasRoute: Boolean get() = routeOverlay != null

    fun setMap(map: GoogleMap) {
        this.map = map
    }

    fun clear() {
        clearRoute()
        clearTrip()
        clearPlace()
        this.map = null
    }

    fun clearTrip() {
        tripOverlay?.remove()
        tripOverlay = null
    }

    fun clearPlace() {
        placeMarker?.first?.remove()
        placeMarker?.second?.remove()
        placeMarker = null
    }

    fun clearRoute() {
        routeOverlay?.remove()
        routeOverlay = null
    }

    fun updateTrip(context: Context, trip: MapItem.DriveModeTrip) {
        // Does nothing when no map is attached.
        val map = map ?: return
        clearPlace()
        clearRoute()
        drawTrip(context, map, trip)
    }

    fun updatePlace(context: Context, place: MapItem.Place) {
        val map = map ?: return
        clearRoute()
        clearTrip()
        drawPlace(context, map, place)
    }

    fun updateRoute(context: Context, trip: MapItem.Trip) {
        val map = map ?: return
        clearPlace()
        clearTrip()
        drawRoute(context, map, trip)
    }

    private fun drawTrip(context: Context, map: GoogleMap, trip: MapItem.DriveModeTrip) {
        // The factory may split the trip into several polylines, and each one is added to the map.
        val polylines = polylineFactory
            .buildPolylines(context, trip.locations, RouteIds.polylineId)
            .map(map::addPolyline)

        // first() and last() throw on an empty list, so a trip must have at least one location.
        val startMarker = map.addMarker(startMarker(trip.startMarker, trip.locations.first().toLatLng()))
        val endMarker = map.addMarker(endMarker(trip.endMarker, trip.locations.last().toLatLng()))

        val eventMarkers = addEventMarkers(context, map, trip)

        // addMarker returns a nullable Marker, and the non-null assertion throws if the map
        // returned none.
        tripOverlay = TripOverlay(polylines, startMarker!!, endMarker!!, eventMarkers)
    }

    private fun addEventMarkers(
        context: Context,
        map: GoogleMap,
        trip: MapItem.DriveModeTrip
    ): List<Marker> {
        // Each location yields at most one marker, checked in the order high speed, hard braking,
        // phone usage. For example, a location flagged for both high speed and phone usage, with
        // both icon kinds enabled, gets only the high-speed marker. Locations with no enabled flag
        // map to null and are dropped.
        return trip.locations.mapNotNull { location ->
            if (trip.isShowHighSpeedIcons && location.highSpeeding) {
                context.getString(HistoryViewType.highSpeedingLabelRes).let { title ->
                    val marker = map.addMarker(labeledMarker(
                        bitmap = trip.highSpeedingMarker,
                        location = location.toLatLng(),
                        title = title
                    ))
                    // The tag carries a DriveModeEvent holding the same label as the marker title.
                    marker?.tag = MapItem.DriveModeEvent(title)
                    marker
                }
            } else if (trip.isShowHardBreakingIcons && location.hardBreaking) {
                context.getString(HistoryViewType.hardBreakingLabelRes).let { title ->
                    val marker = map.addMarker(labeledMarker(
                        bitmap = trip.hardBreakingMarker,
                        location = location.toLatLng(),
                        title = title
                    ))
                    marker?.tag = MapItem.DriveModeEvent(title)
                    marker
                }
            } else if (trip.isShowPhoneUsageIcons && location.phoneUsage) {
                context.getString(HistoryViewType.phoneUsageLabelRes).let { title ->
                    val marker = map.addMarker(labeledMarker(
                        bitmap = trip.phoneUsageMarker,
                        location = location.toLatLng(),
                        title = title
                    ))
                    marker?.tag = MapItem.DriveModeEvent(title)
                    marker
                }
            } else null
        }
    }

    private fun drawPlace(context: Context, map: GoogleMap, place: MapItem.Place) {
        // The anchor is given as fractions of the icon size: horizontally centred and near the
        // bottom edge, so the icon's lower tip sits on the place.
        val marker = map.addMarker(MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(place.bitmap))
            .position(LatLng(place.lat, place.lng))
            .title(place.name)
            .anchor(0.5f, 0.96666664f))!!

        // A circle is drawn only for a radius above zero, and it is created invisible.
        val circle = if (place.radius > 0F) {
            map.addCircle(CircleOptions()
                .center(marker.position)
                .visible(false)
                .zIndex(0F)
                .fillColor(context.getColorCompat(ColorIds.accentColorId))
                .radius(place.radius.toDouble())
            )
        } else null

        // The place itself is stored as the marker tag.
        marker.tag = place
        placeMarker = marker to circle
    }

    private fun drawRoute(context: Context, map: GoogleMap, trip: MapItem.Trip) {
        // Locations are converted once so the polyline and both end markers use the same points.
        val locations = trip.locations.map(Location2::toLatLng)

        val polyline = map.addPolyline(polylineFactory.buildPolyline(
            context,
            locations,
            RouteIds.polylineId,
            context.getThemeColor(DimenIds.primaryId)
        ))

        val startMarker = map.addMarker(startMarker(trip.startMarker, locations.first()))
        val endMarker = map.addMarker(endMarker(trip.endMarker, locations.last()))

        // Like drawTrip, this asserts non-null results from addPolyline and addMarker and needs a
        // non-empty location list for first() and last().
        routeOverlay = RouteOverlay(polyline!!, startMarker!!, endMarker!!)
    }

    /**
     * Centred on the location, so the middle of the icon marks the point.
     */
    private fun startMarker(bitmap: Bitmap, location: LatLng) = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .position(location)
            .anchor(0.5F, 0.5F)

    /**
     * The anchor is offset from the centre as a fraction of the icon size.
     */
    private fun endMarker(bitmap: Bitmap, location: LatLng) = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .position(location)
            .anchor(0.35185185F, 0.67741936F)

    private fun labeledMarker(bitmap: Bitmap, location: LatLng, title: String) = MarkerOptions()
        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        .position(location)
        .title(title)
        .anchor(0.5F, 0.5F)

    /**
     * Keeps every object added for one trip, so remove can take all of them off the map together.
     */
    private class TripOverlay(
        private val polylines: List<Polyline>,
        private val startMarker: Marker,
        private val endMarker: Marker,
        private val eventMarkers: List<Marker>
    ) {
        fun remove() {
            polylines.forEach { it.remove() }
            startMarker.remove()
            endMarker.remove()
            eventMarkers.forEach { it.remove() }
        }
    }

    private class RouteOverlay(
        private val polyline: Polyline,
        private val startMarker: Marker,
        private val endMarker: Marker
    ) {
        fun remove() {
            polyline.remove()
            startMarker.remove()
            endMarker.remove()
        }
    }
}
