/*
 * Builds the places feature's objects from collaborators passed in: map type repositories, an
 * analytics wrapper, the combined place repository and the two view model factories. The object
 * keeps no state, so every call constructs new instances, including a fresh error mapper per
 * factory. Some outputs feed others: provideMapTypeLocalDataSource yields the source that
 * provideMapTypeRepository wraps, providePlacesAnalytics yields the IxbeDor both factories take,
 * and providePlacesRepository merges the two PlaceRepository types from PlacesDependencies.
 * Parameters are forwarded unchanged and positionally, so argument order must match each
 * constructor.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.groups.CreatePlaceInActiveGroup
import app.groups.DeletePlaceUseCase
import app.groups.GetPlaceById
import app.groups.ObservePlacesOfActiveGroup
import app.groups.SelectGroupUseCase
import app.location2.MapTypeRepository
import app.location2.PlacesAutocompleteRepository
import app.places.PlacesViewModelFactory
import app.dashboard.ClearActiveGroupHistory
import app.dashboard.GeocodeSearchUseCase
import app.dashboard.GetAddressByName
import app.dashboard.GetCurrentLocationUseCase
import app.dashboard.HistoryClearProvider
import app.dashboard.MapInfoCountProvider
import app.dashboard.ReverseGeocoder
import app.dashboard.IsNewIntroFlowEnabledUseCase as UniqueEntriesProvider
import app.locationsetup.LastLocationSupplier
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.mvi.LoadingListener
import app.promo8.PromoFeatureRepository
import app.location4.LocationPermissionState
import app.location6.MapTypeRepository as MapTypePreferences
import app.location6.MapTypePreferences as MapTypePreferencesImpl
import app.network.PlacesApi
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.di9.RepositoryCompletableProvider
import app.di9.RepositoryFlagProviderAlt
import app.common.NetworkSyncAction
import app.places7.PlaceRepository
import app.places4.AndroidDistanceFormatter
import app.places4.PlaceListBuilder
import app.error.mapping.FallbackErrorMapper
import app.error2.DefaultErrorMapper
import app.rx.PlacesPresenter
import distance.DistanceCalculator
import distance.DistanceFormatter
import navigation3.NavigationFactory
import ixbedor.IxbeDor
import analytics.Analyst

object PlacesModule {

    /**
     * Needs the source from provideMapTypeLocalDataSource, so that one is built first; the result
     * is the app.location2 type, not the app.location6 one passed in.
     */
    fun provideMapTypeRepository(mapTypeLocalDataSource: MapTypePreferences): MapTypeRepository =
        MapTypeRepository(mapTypeLocalDataSource)

    /**
     * Both app.location6 types appear here under import aliases: the object built is the one
     * aliased MapTypePreferencesImpl, while callers see it only through the return type aliased
     * MapTypePreferences.
     */
    fun provideMapTypeLocalDataSource(context: Context): MapTypePreferences = MapTypePreferencesImpl(context)

    /**
     * Builds the autocomplete repository over the network API; no other function in this object
     * calls it.
     */
    fun provideMapTypeRemoteRepository(remoteDataSource: PlacesApi): PlacesAutocompleteRepository =
        PlacesAutocompleteRepository(remoteDataSource)

    /**
     * Forwards all twenty-one parameters, plus one new FallbackErrorMapper wrapping a
     * DefaultErrorMapper. The call order differs from the parameter list: deletePlaceUseCase goes
     * before shouldShowAllowAccessLocation, appRouter comes right after flowRouter, and the error
     * mapper sits between appRouter and placesAnalytics. Keep the call aligned with the
     * constructor when editing either side.
     */
    fun providePlacesViewModelFactory(
        observePlacesUseCase: ObservePlacesOfActiveGroup,
        getCurrentLocationUseCase: GetCurrentLocationUseCase,
        getPlaceByIdUseCase: GetPlaceById,
        createPlaceUseCase: SelectGroupUseCase,
        updatePlaceUseCase: CreatePlaceInActiveGroup,
        getGeocodedAddressNameUseCase: ReverseGeocoder,
        getPlacePredictionsUseCase: GeocodeSearchUseCase,
        getGeocodedLocationUseCase: GetAddressByName,
        getMapTypeUseCase: MapInfoCountProvider,
        clearActiveGroupHistoryUseCase: ClearActiveGroupHistory,
        triggerRefreshHistoryUseCase: HistoryClearProvider,
        shouldShowAllowAccessLocation: PlacementPromptChecker,
        deletePlaceUseCase: DeletePlaceUseCase,
        observeAllowAccessLocationGranted: PermissionCheckSupplier,
        getLastLocation: LastLocationSupplier,
        flowRouter: ScreenRouting,
        placesAnalytics: IxbeDor,
        loadingConsumer: LoadingListener,
        appRouter: FlowNavigator,
        remoteConfig: PromoFeatureRepository,
        locationPermissionChecker: LocationPermissionState,
    ): PlacesViewModelFactory =
        PlacesViewModelFactory(
            observePlacesUseCase,
            getCurrentLocationUseCase,
            getPlaceByIdUseCase,
            createPlaceUseCase,
            updatePlaceUseCase,
            getGeocodedAddressNameUseCase,
            getPlacePredictionsUseCase,
            getGeocodedLocationUseCase,
            getMapTypeUseCase,
            clearActiveGroupHistoryUseCase,
            triggerRefreshHistoryUseCase,
            deletePlaceUseCase,
            shouldShowAllowAccessLocation,
            observeAllowAccessLocationGranted,
            getLastLocation,
            flowRouter,
            appRouter,
            FallbackErrorMapper(DefaultErrorMapper()),
            placesAnalytics,
            loadingConsumer,
            remoteConfig,
            locationPermissionChecker
        )

    /**
     * Returns the presenter as ViewModel, so callers depend only on that type and not on
     * PlacesPresenter.
     */
    fun providePlacesNavigationViewModelFactory(
        context: Context,
        observePlacesUseCase: ObservePlacesOfActiveGroup,
        flowRouter: ScreenRouting,
        appRouter: FlowNavigator,
        observeCurrentLocationUseCase: UniqueEntriesProvider,
        deletePlaceUseCase: DeletePlaceUseCase,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        isAllowedToCreatePlaceUseCase: PlacesAllowance,
        markTutorialAsPassed: RepositoryCompletableProvider,
        isTutorialPassed: RepositoryFlagProviderAlt,
        placesNavigationProvider: NavigationFactory,
        placesAnalytics: IxbeDor,
        loadingConsumer: LoadingListener,
        remoteConfig: PromoFeatureRepository,
        distanceResolver: DistanceCalculator,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
    ): ViewModel {
        // The context is used only here, to give the distance formatter an Android-backed
        // implementation; the formatter and distanceResolver then both feed PlaceListBuilder.
        val distanceFormatter = DistanceFormatter(AndroidDistanceFormatter(context))
        val placesBuilder = PlaceListBuilder(distanceResolver, distanceFormatter)
        // Built anew on each call, so this presenter never shares an error mapper with the one
        // made in providePlacesViewModelFactory.
        val errorMapperFallback = FallbackErrorMapper(DefaultErrorMapper())
        // Passes fourteen parameters directly and two objects built above, all positionally, in an
        // order that differs from the parameter list (the routers come first); context and
        // distanceResolver reach the presenter only through placesBuilder.
        return PlacesPresenter(
            flowRouter,
            appRouter,
            observePlacesUseCase,
            observeCurrentLocationUseCase,
            ensureNetworkConnectionUseCase,
            deletePlaceUseCase,
            placesBuilder,
            errorMapperFallback,
            isAllowedToCreatePlaceUseCase,
            markTutorialAsPassed,
            isTutorialPassed,
            placesNavigationProvider,
            placesAnalytics,
            loadingConsumer,
            remoteConfig,
            checkOnlyGroupSubscriptionUseCase
        )
    }

    /**
     * Creates a new IxbeDor over the given Analyst on every call; both view model factories take
     * this result as placesAnalytics.
     */
    fun providePlacesAnalytics(analyst: Analyst): IxbeDor = IxbeDor(analyst)

    /**
     * The two parameters share the simple name PlaceRepository but come from different packages,
     * so the remote one and the return type are written fully qualified.
     */
    fun providePlacesRepository(
        localDataSource: PlaceRepository,
        remoteDataSource: app.groups5.PlaceRepository
    ): app.groups.data.PlaceRepository {
        // Passes the app.places7 repository first as the local source and the app.groups5 one
        // second as the remote source, matching the constructor's positional order.
        return app.groups.data.PlaceRepository(localDataSource, remoteDataSource)
    }
}
