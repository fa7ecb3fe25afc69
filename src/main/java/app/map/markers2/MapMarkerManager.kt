/*
 * Keeps one GoogleMap's markers in step with lists of MarkerEntry values: ordinary markers, place
 * markers each paired with a radius circle, and one current marker. Every update is skipped until
 * setMap supplies a map. Both sync methods index the new entries by entryId, update or remove what
 * is already drawn, then add the rest.
 */
package app.map.markers2

import android.content.Context
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import java.util.HashMap
import view.getColorCompat
import app.map6.MarkerEntry
import app.map6.MarkerImage
import app.map6.MarkerTag

class MapMarkerManager {

    private var map: GoogleMap? = null
    private var currentMarker: Marker? = null
    private val markersById = HashMap<String, Marker>()
    /**
     * Set by hide and cleared by showPending; while true, the three update methods return at once,
     * but updateMarkerIcon and updateCurrentIcon still act.
     */
    private var suspended: Boolean = false

    private val placeMarkers = HashMap<String, Pair<Marker, Circle>>()

    /**
     * Reconciles oldMarkers in place: drawn ids {a, b} with entries {b, c} remove a, move and
     * re-icon b, and add c. A duplicate entryId keeps the later entry, and a tag is set only when
     * its marker is created.
     */
    private fun syncMarkers(map: GoogleMap, wrappers: List<MarkerEntry>, oldMarkers: MutableMap<String, Marker>) {
        val newWrappers = HashMap<String, MarkerEntry>()
        for (markerWrapper in wrappers) {
            newWrappers[markerWrapper.entryId] = markerWrapper
        }

        val iterator = oldMarkers.entries.iterator()
        while (iterator.hasNext()) {
            val oldItem = iterator.next()

            if (newWrappers.containsKey(oldItem.key)) {
                val newItem = newWrappers.getValue(oldItem.key)
                oldItem.value.setPosition(newItem.marker.position)
                oldItem.value.setIcon(newItem.marker.icon)
                oldItem.value.setZIndex(2f)
                newWrappers.remove(oldItem.key)
            } else {
                oldItem.value.remove()
                iterator.remove()
            }
        }

        for (pair in newWrappers) {
            val mapMarker = map.addMarker(pair.value.marker)
            oldMarkers[pair.key] = mapMarker!!
            mapMarker.setTag(pair.value.tag)
        }
    }

    /**
     * Same reconciliation as syncMarkers, plus one circle per marker. Every entry's tag must be a
     * MarkerTag.PlaceTag or the cast throws ClassCastException. Existing circles get a new radius
     * and center but keep the colors they were created with.
     */
    private fun syncPlaceMarkers(map: GoogleMap, context: Context, wrappers: List<MarkerEntry>, oldMarkers: MutableMap<String, Pair<Marker, Circle>>) {
        val newWrappers = HashMap<String, MarkerEntry>()
        for (markerWrapper in wrappers) {
            newWrappers[markerWrapper.entryId] = markerWrapper
        }

        val iterator = oldMarkers.entries.iterator()
        while (iterator.hasNext()) {
            val oldItem = iterator.next()
            val (oldMarker, oldCircle) = oldItem.value
            if (newWrappers.containsKey(oldItem.key)) {
                val newItem = newWrappers.getValue(oldItem.key)
                val placeTag = newItem.tag as MarkerTag.PlaceTag
                oldMarker.setPosition(newItem.marker.position)
                oldMarker.setIcon(newItem.marker.icon)
                // Z-index 1 draws place markers beneath the markers given 2 by syncMarkers and
                // updateCurrentMarker.
                oldMarker.setZIndex(1f)
                oldCircle.setRadius(placeTag.radius.toDouble())
                oldCircle.setCenter(newItem.marker.position)
                newWrappers.remove(oldItem.key)
            } else {
                oldMarker.remove()
                oldCircle.remove()
                iterator.remove()
            }
        }

        for (pair in newWrappers) {
            val mapMarker = map.addMarker(pair.value.marker)
            val newTag = pair.value.tag as MarkerTag.PlaceTag
            // Fill and stroke use the same color resource, with alpha set to 45 and 19 out of 255
            // respectively.
            val circleFill = ColorUtils.setAlphaComponent(context.getColorCompat(newTag.radiusColor), 45)
            val circleBorder = ColorUtils.setAlphaComponent(context.getColorCompat(newTag.radiusColor), 19)
            val mapCircle = map.addCircle(
                CircleOptions()
                    .center(pair.value.marker.position)
                    .clickable(false)
                    .strokeWidth(3f)
                    .fillColor(circleFill)
                    .strokeColor(circleBorder)
                    .radius(newTag.radius.toDouble())
            )
            oldMarkers[pair.key] = Pair(mapMarker!!, mapCircle)
            mapMarker.setTag(newTag)
        }
    }

    fun updateMarkers(wrappers: List<MarkerEntry>) {
        if (suspended) return
        map?.let { syncMarkers(it, wrappers, markersById) }
    }

    fun updatePlaces(wrappers: List<MarkerEntry>, context: Context) {
        if (suspended) return
        map?.let { syncPlaceMarkers(it, context, wrappers, placeMarkers) }
    }

    /**
     * Adds the current marker on the first call; later calls only move it, so the icon and tag
     * from the first entry stay until updateCurrentIcon or hide.
     */
    fun updateCurrentMarker(wrapper: MarkerEntry) {
        if (suspended) return
        map?.let { val cur = currentMarker
            if (cur == null) {
                currentMarker = it.addMarker(wrapper.marker)
                currentMarker?.setTag(wrapper.tag)
                currentMarker?.setZIndex(2f)
            } else {
                cur.setPosition(wrapper.marker.position)
            }
        }
    }

    fun setMap(map: GoogleMap) {
        this.map = map
    }

    /**
     * Drops all references and the map without calling remove on any marker or circle, unlike
     * hide.
     */
    fun reset() {
        markersById.clear()
        placeMarkers.clear()
        currentMarker = null
        map = null
    }

    fun getMarker(id: String): Marker? {
        return markersById[id]
    }

    /**
     * Null unless the current marker's tag is a MarkerTag.UserTag whose userId equals id.
     */
    fun findCurrentMarker(id: String): Marker? {
        val currentMarkerTag = currentMarker?.tag as? MarkerTag.UserTag
        return if (id == currentMarkerTag?.userId) {
            currentMarker
        } else {
            null
        }
    }

    fun hide() {
        currentMarker?.remove()
        for (entry in markersById) {
            entry.value.remove()
        }
        for (entry in placeMarkers) {
            entry.value.first.remove()
            entry.value.second.remove()
        }
        markersById.clear()
        placeMarkers.clear()
        currentMarker = null
        suspended = true
    }

    /**
     * Runs show only when hide has suspended updates, clearing the flag first so the callback's
     * own update calls are not skipped; a second call does nothing.
     */
    fun showPending(show: () -> Unit) {
        if (suspended) {
            suspended = false
            show()
        }
    }

    /**
     * Affects only markers in markersById; an unknown markerId is ignored.
     */
    fun updateMarkerIcon(image: MarkerImage) {
        markersById[image.markerId]?.setIcon(BitmapDescriptorFactory.fromBitmap(image.image))
    }

    fun updateCurrentIcon(image: MarkerImage) {
        currentMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(image.image))
    }
}
