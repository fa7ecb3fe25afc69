/*
 * Streams each listed MarkerModel through premiumMarkerLoader with the given premium flag; flatMap
 * can emit images out of list order, and an empty list emits none.
 */
package app.map3

import app.map6.MarkerImage
import app.map6.MarkerModel
import io.reactivex.Observable
import io.reactivex.ObservableSource

class PremiumListLoader(private val list: List<MarkerModel>, private val outer: MapViewModel) : (Boolean) -> ObservableSource<out MarkerImage> {
    override fun invoke(isPremium: Boolean) = Observable.fromIterable(list).flatMap(PremiumModelMapper(outer, isPremium))
}
