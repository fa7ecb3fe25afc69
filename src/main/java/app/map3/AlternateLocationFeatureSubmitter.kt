/*
 * Forwards each LocationFeature to the view model by calling onNext on its locationFeatureSubject.
 */
package app.map3

import com.dradario.familytracker.util.promo.feature.LocationFeature

private class AlternateLocationFeatureSubmitter(
    private val viewModel: MapViewModel
) {

    fun submitFeature(feature: LocationFeature) {
        viewModel.locationFeatureSubject.onNext(feature)
    }
}
