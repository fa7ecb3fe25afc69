/*
 * Reads the trailing Boolean from a ((marker model, bitmap), profile location, flag) triple and
 * ignores the other two elements.
 */
package app.map3

import android.graphics.Bitmap
import app.belrirel.ProfileLocation
import app.map6.MarkerModel

internal object ThirdValueExtractor :
    (Triple<Pair<MarkerModel, Bitmap>, ProfileLocation, Boolean>) -> Boolean {

    override fun invoke(it: Triple<Pair<MarkerModel, Bitmap>, ProfileLocation, Boolean>): Boolean {
        return it.third
    }
}
