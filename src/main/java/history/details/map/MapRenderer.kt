/*
 * Wraps the GoogleMap of the details screen and keeps a nullable reference to it. attachMap sets
 * that reference and detachMap clears it; camera calls made without a map do nothing. attachMap
 * pads the map around the toolbar and info list, turns off rotation and the built-in buttons, and
 * installs the info window adapter plus the camera-idle and marker-click listeners. The requested
 * map type is stored, and in automatic mode the idle listener sets the type from the zoom. A click
 * on a tagged marker animates the camera to it and opens its info window.
 */
package history.details.map

import android.view.ViewGroup
import app.history.HistoryDetailsUiModel
import app.map4.InfoWindowAdapter
import app.res.ids4.DimenIds
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import databinding.DetailsBinding
import com.google.android.gms.maps.model.Marker
import map.util.setType

class MapRenderer(
    private val binding: DetailsBinding
) {
    /**
     * Null before attachMap and after detachMap.
     */
    private var googleMap: GoogleMap? = null
    private val markerIconFactory = InfoWindowAdapter(binding.root.context)

    // 5 lets the zoom level choose the map type
    private var mapType: Int = 5

    /**
     * Animated, unlike moveCameraTo, which jumps; both use StandardZoom.
     */
    private fun animateCameraTo(position: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, StandardZoom))
    }

    private fun setupCameraIdleListener(googleMap: GoogleMap) {
        googleMap.setOnCameraIdleListener { onCameraIdle(googleMap, 0) }
    }

    /**
     * The listener always passes 0 as reason.
     */
    private fun onCameraIdle(googleMap: GoogleMap, @Suppress("UNUSED_PARAMETER") reason: Int) {
        if (mapType == 5) {
            updateMapType(googleMap)
        }
    }

    private fun setupMarkerClickListener(googleMap: GoogleMap) {
        googleMap.setOnMarkerClickListener { onMarkerClick(it) }
    }

    /**
     * Returning true marks the click as consumed, so the map skips its default marker handling.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        // A marker whose getTag() is null is ignored, but this method still returns true.
        when (marker.getTag() ?: return true) {
            is HistoryDetailsUiModel.MapMarker.Place -> {
                animateCameraTo(marker.position)
                marker.showInfoWindow()
            }
            is HistoryDetailsUiModel.MapMarker.DriveModeEvent -> {
                animateCameraTo(marker.position)
                marker.showInfoWindow()
            }
        }
        return true
    }

    /**
     * Strict comparison: zoom 18 gives 4, while zoom 17.0 exactly gives 1.
     */
    private fun updateMapType(googleMap: GoogleMap) {
        val newType = if (googleMap.getCameraPosition().zoom > 17) {
            4
        } else {
            1
        }

        googleMap.setType(newType)
    }

    fun detachMap() {
        googleMap = null
    }

    fun getMapType(): Int {
        return mapType
    }

    /**
     * The early return skips the bounds builder; building from an empty list would throw.
     */
    fun fitBounds(locations: List<LatLng>) {
        if (googleMap == null) return

        val builder = LatLngBounds.builder()
        for (latLng in locations) {
            builder.include(latLng)
        }

        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                binding.root.resources.getDimension(DimenIds.boundsPadding).toInt()
            )
        )
    }

    fun moveCameraTo(position: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, StandardZoom))
    }

    /**
     * The value is stored before the null check, so getMapType and the idle listener see it even
     * when no map is attached.
     */
    fun setMapType(value: Int) {
        mapType = value
        val googleMapLocal = googleMap ?: return
        if (value == 5) {
            updateMapType(googleMapLocal)
        } else {
            googleMapLocal.setType(value)
        }
    }

    fun attachMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Bottom padding is the list height plus its bottom margin, 0 if it has none: a 200px list
        // with 16px margin gives 216.
        googleMap.setPadding(
            0,
            binding.toolbar.height,
            0,
            binding.rvInfo.height + ((binding.rvInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        )
        googleMap.getUiSettings().setRotateGesturesEnabled(false)
        googleMap.getUiSettings().setCompassEnabled(false)
        googleMap.getUiSettings().setMapToolbarEnabled(false)
        googleMap.getUiSettings().setMyLocationButtonEnabled(false)
        googleMap.setInfoWindowAdapter(markerIconFactory)
        setupCameraIdleListener(googleMap)
        setupMarkerClickListener(googleMap)
    }

    companion object {

        private const val StandardZoom = 16f
    }
}
