package app.map3

import app.dashboard.PlacesStreamProvider
import app.belrirel.LocationDebug
import app.flow.FlowNavigator
import app.mvi.BaseViewModel
import h10.c_2
import h10.d_2
import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal class LocationsViewModel(
    private val router: FlowNavigator,
    observeLocations: PlacesStreamProvider
) : BaseViewModel() {

    private val actionSubject: d_2<Unit> = c_2.m1()
    /**
     * Typing the subject as a Consumer limits this reference to pushing Unit actions.
     */
    private val actionConsumer: Consumer<Unit> = actionSubject

    /**
     * The provider is invoked once, at construction time.
     */
    private val locations: Observable<List<LocationDebug>> =
        observeLocations()
}
