/*
 * Given a MarkerProvider, asks it for the Bitmap of the captured MarkerModel; the result is a
 * SingleSource, so nothing loads until it is subscribed.
 */
package app.map3

import android.graphics.Bitmap
import app.avatar.MarkerProvider
import app.map6.MarkerModel
import io.reactivex.SingleSource

class ModelBitmapFetcher(private val model: MarkerModel) : (MarkerProvider) -> SingleSource<out Bitmap> {
    override fun invoke(it: MarkerProvider) = it.provide(model)
}
