/*
 * Adapts the local location source's stream of debug location lists through toObservable, for
 * callers that expect an RxJava Observable.
 */
package app.dashboard

import app.location2.LocalLocationSource
import app.belrirel.LocationDebug
import io.reactivex.Observable

class PlacesStreamProvider(
    private val repository: LocalLocationSource
) : () -> Observable<List<LocationDebug>> {
  override fun invoke(): Observable<List<LocationDebug>> {
    return repository.observeLocations().toObservable()
  }
}
