/*
 * Turns each Bitmap into an icon built by the captured MarkerModel's buildIcon.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerImage
import app.map6.MarkerModel

class BitmapConverter(private val model: MarkerModel) : (Bitmap) -> MarkerImage {
    override fun invoke(it: Bitmap) = model.buildIcon(it)
}
