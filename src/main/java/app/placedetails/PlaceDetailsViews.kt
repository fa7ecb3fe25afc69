// The views of PlaceDetailsBinding and the PlaceRadiusView setters under the names PlaceDetailsFragment uses.
package app.placedetails

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.places.PlacesMapViewModel
import com.dradario.familytracker.featrue.places.details.ui.widget.PlaceRadiusView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.functions.Consumer
import viewbinding.PlaceDetailsBinding

internal val PlaceDetailsBinding.btnSave: MaterialButton get() = primaryButton
internal val PlaceDetailsBinding.btnRemove: MaterialButton get() = secondaryButton
// The chip is the round "center on my location" button over the map.
internal val PlaceDetailsBinding.btnCenter: View get() = chip
internal val PlaceDetailsBinding.etName: TextInputEditText get() = nameInput
internal val PlaceDetailsBinding.etAddress: TextInputEditText get() = addressInput
// Top: the name and address block; bottom: the radius and the buttons; details: the whole screen.
internal val PlaceDetailsBinding.containerTop: ConstraintLayout get() = infoLayout
internal val PlaceDetailsBinding.containerBottom: ConstraintLayout get() = detailsLayout
internal val PlaceDetailsBinding.containerDetails: ConstraintLayout get() = contentLayout
internal val PlaceDetailsBinding.progressAddress: ProgressBar get() = progressBar
internal val PlaceDetailsBinding.placeRadius: PlaceRadiusView get() = radiusView
internal val PlaceDetailsBinding.tvArea: TextView get() = titleText

/** Starts loading the place details; the fragment fires it once its subscriptions exist. */
internal val PlacesMapViewModel.loadingListener: Consumer<Unit> get() = initConsumer

internal fun PlaceRadiusView.setMetersPerPx(value: Float) {
    metersPerPx = value
}

internal fun PlaceRadiusView.setTriggerSmallRadius(value: Boolean) {
    triggerSmallRadius = value
}

internal fun PlaceRadiusView.setRadius(value: Float) {
    radius = value
}

internal fun PlaceRadiusView.setOnChangeZoomListener(listener: (Boolean, Float, Float) -> Unit) {
    onChangeZoomListener = listener
}
