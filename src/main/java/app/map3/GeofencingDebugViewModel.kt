package app.map3

import app.dashboard.GeofencingEventsProvider
import app.belrirel.GeofencingDebug
import app.flow.FlowNavigator
import app.mvi.BaseViewModel
import io.reactivex.Observable

internal class GeofencingDebugViewModel(
    private val router: FlowNavigator,
    observeGeofencingDebugUseCase: GeofencingEventsProvider
) : BaseViewModel() {

    /**
     * The provider is invoked once, when the view model is constructed, and the resulting stream
     * is kept.
     */
    private val locations: Observable<List<GeofencingDebug>> =
        observeGeofencingDebugUseCase()

    /** The recorded geofence events, each with its place's name, for the debug drawer's list. */
    fun observeEvents(): Observable<List<GeofencingDebug>> = locations
}
