package places.radius

import com.dradario.familytracker.featrue.places.details.ui.widget.PlaceRadiusView
import com.google.android.gms.maps.GoogleMap

// Both callbacks re-enable zooming on the radius view.
class PlaceRadiusListener(private val placeRadiusView: PlaceRadiusView) : GoogleMap.CancelableCallback {
    /**
     * onFinish() and onCancel() set the same flag, so their order doesn't matter.
     */
    override fun onFinish() {
        placeRadiusView.allowZooming = true
    }

    override fun onCancel() {
        placeRadiusView.allowZooming = true
    }
}
