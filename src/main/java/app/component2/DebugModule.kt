/*
 * Builds the debug screens' objects: a LocalLocationSource wrapped around the place data source,
 * and two view models for geofencing events and for locations, each given the FlowNavigator
 * router. Each call constructs a new instance, and the view models are returned as plain
 * ViewModel.
 */
package app.component2

import androidx.lifecycle.ViewModel
import app.flow.FlowNavigator
import app.location2.LocalLocationSource
import app.location6.PlaceRepository as PlaceLocalDataSource
import app.map3.GeofencingDebugViewModel
import app.map3.LocationsViewModel
import app.dashboard.GeofencingEventsProvider
import app.dashboard.PlacesStreamProvider

object DebugModule {

    /**
     * The argument is the app.location6.PlaceRepository type under its alias.
     */
    fun provideGeofencingLocalDataSource(
        localDataSource: PlaceLocalDataSource,
    ): LocalLocationSource {
        return LocalLocationSource(localDataSource)
    }

    fun provideGeofencingDebugViewModel(
        appRouter: FlowNavigator,
        observeGeofencingDebugUseCase: GeofencingEventsProvider,
    ): ViewModel {
        return GeofencingDebugViewModel(
            router = appRouter,
            observeGeofencingDebugUseCase = observeGeofencingDebugUseCase,
        )
    }

    fun provideLocationDebugViewModel(
        appRouter: FlowNavigator,
        observeLocationDebugUseCase: PlacesStreamProvider,
    ): ViewModel {
        return LocationsViewModel(
            router = appRouter,
            observeLocations = observeLocationDebugUseCase,
        )
    }
}
