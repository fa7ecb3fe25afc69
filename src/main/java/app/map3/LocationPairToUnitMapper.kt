/*
 * Maps every (Boolean, Long) pair, whatever its values, to the permission checker's
 * unitObservable. If that source errors, it ends as an empty stream and the error does not
 * propagate.
 */
package app.map3

import io.reactivex.Observable
import io.reactivex.ObservableSource

private class LocationPairToUnitMapper(
    private val viewModel: MapViewModel
) : (Pair<Boolean, Long>) -> ObservableSource<out Unit> {

    override fun invoke(it: Pair<Boolean, Long>): ObservableSource<out Unit> {
        return viewModel.permissionChecker().unitObservable.onErrorResumeNext(Observable.empty())
    }
}
