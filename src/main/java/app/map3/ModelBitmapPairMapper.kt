/*
 * Binds a MarkerModel and pairs it, in first place, with each Bitmap it receives.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerModel

class ModelBitmapPairMapper(private val model: MarkerModel) : (Bitmap) -> Pair<MarkerModel, Bitmap> {
    override fun invoke(it: Bitmap) = model to it
}
