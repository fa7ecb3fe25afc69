/*
 * Turns a Bitmap into a MarkerEntry built by the captured MarkerModel's buildEntry.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerEntry
import app.map6.MarkerModel

class BitmapMapper(private val model: MarkerModel) : (Bitmap) -> MarkerEntry {
    override fun invoke(it: Bitmap) = model.buildEntry(it)
}
