/*
 * Forwards each LocationFeature to the view model by calling onNext on its featureSubject.
 */
package app.map3

import com.dradario.familytracker.util.promo.feature.LocationFeature

class LocationFeatureSubmitter(
    private val viewModel: MapViewModel
) {

    fun submitFeature(feature: LocationFeature) {
        viewModel.featureSubject.onNext(feature)
    }
}
