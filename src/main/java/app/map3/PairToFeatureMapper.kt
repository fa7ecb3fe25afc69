/*
 * Builds a MarkerEntry from a (marker model, bitmap) pair by calling buildEntry on the model with
 * the bitmap.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerEntry
import app.map6.MarkerModel

private object PairToFeatureMapper : (Pair<MarkerModel, Bitmap>) -> MarkerEntry {

    override fun invoke(it: Pair<MarkerModel, Bitmap>): MarkerEntry {
        return it.first.buildEntry(it.second)
    }
}
