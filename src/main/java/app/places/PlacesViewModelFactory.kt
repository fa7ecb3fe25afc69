/*
 * Builds the places map view model from a fixed set of injected use cases, routers, error,
 * analytics, loading and config collaborators, plus one navigation argument supplied later. The
 * constructor holds the dependencies. setArgument must run before the framework calls create.
 * create forwards every held dependency and the stored argument to a single view model type,
 * whatever class was requested. Setting the argument again changes what later create calls
 * receive.
 */
package app.places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.groups.CreatePlaceInActiveGroup
import app.groups.DeletePlaceUseCase
import app.groups.GetPlaceById
import app.groups.ObservePlacesOfActiveGroup
import app.groups.SelectGroupUseCase

import app.dashboard.ClearActiveGroupHistory
import app.dashboard.GetAddressByName
import app.dashboard.GetCurrentLocationUseCase
import app.dashboard.GeocodeSearchUseCase
import app.dashboard.HistoryClearProvider
import app.dashboard.MapInfoCountProvider
import app.dashboard.ReverseGeocoder

import app.flow.FlowNavigator
import app.flow.ScreenRouting

import app.error2.ErrorMapper

import app.location4.LocationPermissionState

import app.locationsetup.LastLocationSupplier
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker

import app.mvi.LoadingListener

import app.promo8.PromoFeatureRepository

import navigation2.PlaceDetailsNavigationArgument

import ixbedor.IxbeDor

/**
 * Factory to create PlacesMapViewModel with a navigation argument
 */
class PlacesViewModelFactory(
    private val observePlacesUseCase: ObservePlacesOfActiveGroup,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getPlaceById: GetPlaceById,
    private val createPlace: SelectGroupUseCase,
    private val updatePlace: CreatePlaceInActiveGroup,
    private val geocodeAddressName: ReverseGeocoder,
    private val getPlacePredictions: GeocodeSearchUseCase,
    private val geocodeLocation: GetAddressByName,
    private val getMapType: MapInfoCountProvider,
    private val cleanHistory: ClearActiveGroupHistory,
    private val triggerRefreshHistory: HistoryClearProvider,
    private val deletePlace: DeletePlaceUseCase,
    private val shouldShowAllowAccessLocation: PlacementPromptChecker,
    private val observeAllowAccessLocationGranted: PermissionCheckSupplier,
    private val getLastLocation: LastLocationSupplier,
    private val flowRouter: ScreenRouting,
    private val appRouter: FlowNavigator,
    private val errorHandler: ErrorMapper,
    private val placesAnalytics: IxbeDor,
    private val loadingConsumer: LoadingListener,
    private val remoteConfig: PromoFeatureRepository,
    private val locationPermissionChecker: LocationPermissionState
) : ViewModelProvider.Factory {

    /**
     * Stays unset until setArgument runs; reading it before then, as create does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var argument: PlaceDetailsNavigationArgument

    /**
     * Replaces any earlier argument; only view models created after this call receive the new
     * value.
     */
    fun setArgument(argument: PlaceDetailsNavigationArgument){
        this.argument = argument
    }

    /**
     * Needed because the view model is cast to the caller's type parameter, which type erasure
     * leaves unchecked at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so callers must ask for a type this view model can be assigned
        // to; otherwise the failure shows up where the result is used. Arguments are positional,
        // so their order must match the view model's constructor.
        return PlacesMapViewModel(
                observePlacesUseCase,
                getCurrentLocation,
                getPlaceById,
                createPlace,
                updatePlace,
                geocodeAddressName,
                getPlacePredictions,
                geocodeLocation,
                getMapType,
                cleanHistory,
                triggerRefreshHistory,
                deletePlace,
                shouldShowAllowAccessLocation,
                observeAllowAccessLocationGranted,
                getLastLocation,
                flowRouter,
                appRouter,
                errorHandler,
                placesAnalytics,
                loadingConsumer,
                remoteConfig,
                argument,
                locationPermissionChecker
        ) as T
    }
}
