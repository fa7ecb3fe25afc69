/*
 * Holds the premium flag so that the view model's premiumMarkerLoader turns each MarkerModel into
 * marker images using that flag.
 */
package app.map3

import app.map6.MarkerImage
import app.map6.MarkerModel
import io.reactivex.ObservableSource

class PremiumModelMapper(private val outer: MapViewModel, private val isPremium: Boolean) : (MarkerModel) -> ObservableSource<out MarkerImage> {
    override fun invoke(it: MarkerModel) = outer.premiumMarkerLoader(it, isPremium)
}
