/*
 * Turns a list of (marker model, bitmap) pairs and a flag into a Single list of MarkerEntry. Each
 * entry is built from its model with its bitmap, in list order, and the flag is never read.
 */
package app.map3

import android.graphics.Bitmap
import app.map6.MarkerEntry
import app.map6.MarkerModel
import io.reactivex.Observable
import io.reactivex.Single

private object FeatureListMapper : (Pair<List<Pair<MarkerModel, Bitmap>>, Boolean>) -> Single<out List<MarkerEntry>> {

    private val mapToFeature: (Pair<MarkerModel, Bitmap>) -> MarkerEntry =
        { it.first.buildEntry(it.second) }

    override fun invoke(pair: Pair<List<Pair<MarkerModel, Bitmap>>, Boolean>): Single<out List<MarkerEntry>> {
        // An empty input list yields a Single of an empty list.
        return Observable.fromIterable(pair.first)
            .map(mapToFeature)
            .toList()
    }
}
