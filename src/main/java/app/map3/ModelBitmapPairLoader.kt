/*
 * Fetches the Bitmap for a MarkerModel from the view model's markerProvider and pairs it with the
 * same model, so later steps still know which model each image belongs to.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerModel
import io.reactivex.SingleSource

class ModelBitmapPairLoader(private val outer: MapViewModel) : (MarkerModel) -> SingleSource<out Pair<MarkerModel, Bitmap>> {
    override fun invoke(it: MarkerModel) = outer.markerProvider.provide(it).map(ModelBitmapPairMapper(it))
}
