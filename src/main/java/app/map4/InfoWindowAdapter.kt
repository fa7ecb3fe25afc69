/*
 * Shows a marker's name in the map's info window when the marker's tag is a place or a drive-mode
 * event. getInfoWindow returns null, so the map keeps its default frame and asks getInfoContents
 * for the inner view.
 */
package app.map4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.history.HistoryDetailsUiModel.MapMarker.DriveModeEvent as EventMarker
import app.history.HistoryDetailsUiModel.MapMarker.Place as PlaceMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import app.res.ids4.LayoutIds

internal class InfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once without a parent and reused for every marker; each call overwrites its text.
     */
    private val textView = LayoutInflater.from(context)
        .inflate(LayoutIds.pagerLayoutId, null) as TextView

    override fun getInfoWindow(marker: Marker): View? = null
    override fun getInfoContents(marker: Marker): View? {
        // Markers without a tag, and tags of any other type, return null, so the map falls back to
        // its default contents.
        if (marker == null || marker.tag == null) return null
        val data = requireNotNull(marker.tag)
        return with(textView) {
            when (data) {
                is PlaceMarker -> apply { text = data.name }
                is EventMarker -> apply { text = data.name }
                else -> null
            }
        }
    }
}
