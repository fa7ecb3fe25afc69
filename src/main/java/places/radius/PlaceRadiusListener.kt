package places.radius

import com.dradario.familytracker.featrue.places.details.ui.widget.PlaceRadiusView
import cw.c_2

// Both callbacks re-enable zooming on the radius view.
class PlaceRadiusListener(private val placeRadiusView: PlaceRadiusView) : c_2.a_2 {
    /**
     * b() and d() set the same flag, so their order doesn't matter.
     */
    override fun b() {
        placeRadiusView.allowZooming = true
    }

    override fun d() {
        placeRadiusView.allowZooming = true
    }
}
