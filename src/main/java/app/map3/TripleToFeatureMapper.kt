/*
 * Builds a MarkerEntry by passing the triple's (marker model, bitmap) pair and its profile
 * location to buildMarker. The trailing Boolean is not used.
 */
package app.map3

import android.graphics.Bitmap
import app.belrirel.ProfileLocation
import app.map5.buildMarker
import app.map6.MarkerEntry
import app.map6.MarkerModel

internal object TripleToFeatureMapper :
    (Triple<Pair<MarkerModel, Bitmap>, ProfileLocation, Boolean>) -> MarkerEntry {

    override fun invoke(it: Triple<Pair<MarkerModel, Bitmap>, ProfileLocation, Boolean>): MarkerEntry {
        return buildMarker(it.first, it.second)
    }
}
