/*
 * Builds info-window contents for map markers by reusing one inflated TextView. When a marker's
 * tag is a MarkerTag.PlaceTag, the view shows that place's name.
 */
package app.map2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import mapres.LayoutIds
import app.map6.MarkerTag

class MarkerInfoWindowAdapter(
    context: Context
) : GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once with no parent. Every PlaceTag marker gets this same view with its text
     * overwritten.
     */
    private val infoView: TextView = LayoutInflater.from(context).inflate(LayoutIds.markerInfoWindow, null) as TextView

    /**
     * Returning null keeps the map's default window frame, so the map asks getInfoContents for the
     * inner view.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    /**
     * A null tag or any other tag type yields null, which leaves the map's default contents in
     * place.
     */
    override fun getInfoContents(marker: Marker): View? = marker.tag?.let { tag ->
        when (tag) {
            is MarkerTag.PlaceTag -> infoView.apply { text = tag.name }
            else -> null
        }
    }
}
