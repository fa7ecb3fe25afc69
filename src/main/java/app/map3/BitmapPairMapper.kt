/*
 * Pairs each incoming Bitmap with the captured MarkerModel, with the model first.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerModel

class BitmapPairMapper(private val model: MarkerModel) : (Bitmap) -> Pair<MarkerModel, Bitmap> {
    override fun invoke(it: Bitmap) = model to it
}
