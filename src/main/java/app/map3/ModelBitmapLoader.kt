/*
 * Loads a model's Bitmap through the view model's markerProvider, then maps it with BitmapMapper
 * into that model's MarkerEntry; a failed load passes through as the Single's error.
 */
package app.map3

import app.map6.MarkerEntry
import app.map6.MarkerModel
import io.reactivex.SingleSource

class ModelBitmapLoader(private val outer: MapViewModel) : (MarkerModel) -> SingleSource<out MarkerEntry> {
    override fun invoke(it: MarkerModel) = outer.markerProvider.provide(it).map(BitmapMapper(it))
}
