/*
 * Exposes an observable of LocationDebug lists, obtained once by invoking the provider at
 * construction. It also holds a publish relay, stored a second time typed as a Consumer of Unit
 * actions.
 */
package app.map3

import app.dashboard.PlacesStreamProvider
import app.belrirel.LocationDebug
import app.flow.FlowNavigator
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal class LocationsViewModel(
    private val router: FlowNavigator,
    observeLocations: PlacesStreamProvider
) : BaseViewModel() {

    private val actionSubject: Relay<Unit> = PublishRelay.create()
    private val actionConsumer: Consumer<Unit> = actionSubject

    private val locations: Observable<List<LocationDebug>> =
        observeLocations()
}
