/*
 * Builds a PlacesViewModelFactory by holding twenty-one providers, resolving each one when get()
 * is called, and passing the resolved objects to
 * PlacesModule.INSTANCE.providePlacesViewModelFactory. Callers reach it in one of two ways. They
 * can go through create() with providers, as the component does while wiring its graph, or call
 * provideActivity() directly with objects they already have. The constructor only stores the
 * providers and calls none of them, so building the factory does no work. The module's result is
 * checked for null before it is returned, so a null from the module fails here rather than later
 * where the factory is used.
 */
package app.di;

import app.dashboard.ClearActiveGroupHistory;
import app.dashboard.GeocodeSearchUseCase;
import app.dashboard.GetAddressByName;
import app.dashboard.GetCurrentLocationUseCase;
import app.dashboard.HistoryClearProvider;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.ReverseGeocoder;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.CreatePlaceInActiveGroup;
import app.groups.DeletePlaceUseCase;
import app.groups.GetPlaceById;
import app.groups.ObservePlacesOfActiveGroup;
import app.groups.SelectGroupUseCase;
import app.location4.LocationPermissionState;
import app.locationsetup.LastLocationSupplier;
import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PlacementPromptChecker;
import app.mvi.LoadingListener;
import app.places.PlacesViewModelFactory;
import app.promo8.PromoFeatureRepository;
import ixbedor.IxbeDor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a dagger Factory this is also a Provider, so the component can wrap it in DoubleCheck. It
 * does so, which means get() runs at most once per component when reached that way. A direct
 * caller of get() gets a new module call every time.
 */
public final class ActivityFactory implements Factory<PlacesViewModelFactory> {
  /**
   * Each field holds a provider rather than a value, and none is read before get(). The
   * constructor stores the same provider objects the component holds, so any caching inside those
   * providers, such as a DoubleCheck, carries through to what get() receives.
   */
  private final Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetPlaceById> getPlaceByIdProvider;

  private final Provider<SelectGroupUseCase> selectGroupUseCaseProvider;

  private final Provider<CreatePlaceInActiveGroup> createPlaceInActiveGroupProvider;

  private final Provider<ReverseGeocoder> reverseGeocoderProvider;

  private final Provider<GeocodeSearchUseCase> geocodeSearchUseCaseProvider;

  private final Provider<GetAddressByName> getAddressByNameProvider;

  private final Provider<MapInfoCountProvider> mapInfoCountProviderProvider;

  private final Provider<ClearActiveGroupHistory> clearActiveGroupHistoryProvider;

  private final Provider<HistoryClearProvider> historyClearProviderProvider;

  private final Provider<PlacementPromptChecker> placementPromptCheckerProvider;

  private final Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider;

  private final Provider<PermissionCheckSupplier> permissionCheckSupplierProvider;

  private final Provider<LastLocationSupplier> lastLocationSupplierProvider;

  private final Provider<ScreenRouting> screenRoutingProvider;

  /**
   * Stored and forwarded like every other provider. In the component it is the provider built by
   * IxbeDorFactory from the Analyst provider.
   */
  private final Provider<IxbeDor> ixbeDorProvider;

  private final Provider<LoadingListener> loadingListenerProvider;

  private final Provider<FlowNavigator> flowNavigatorProvider;

  private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

  /**
   * The component passes this same provider both here and into the factories that build the
   * PlacementPromptChecker and PermissionCheckSupplier passed alongside it.
   */
  private final Provider<LocationPermissionState> locationPermissionStateProvider;

  /**
   * Only stores references and performs no null check. A null provider is therefore accepted here
   * and fails with a NullPointerException only when get() dereferences it.
   */
  public ActivityFactory(Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider, Provider<GetPlaceById> getPlaceByIdProvider,
      Provider<SelectGroupUseCase> selectGroupUseCaseProvider,
      Provider<CreatePlaceInActiveGroup> createPlaceInActiveGroupProvider, Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<GeocodeSearchUseCase> geocodeSearchUseCaseProvider, Provider<GetAddressByName> getAddressByNameProvider,
      Provider<MapInfoCountProvider> mapInfoCountProviderProvider, Provider<ClearActiveGroupHistory> clearActiveGroupHistoryProvider,
      Provider<HistoryClearProvider> historyClearProviderProvider,
      Provider<PlacementPromptChecker> placementPromptCheckerProvider, Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider,
      Provider<PermissionCheckSupplier> permissionCheckSupplierProvider,
      Provider<LastLocationSupplier> lastLocationSupplierProvider, Provider<ScreenRouting> screenRoutingProvider,
      Provider<IxbeDor> ixbeDorProvider, Provider<LoadingListener> loadingListenerProvider,
      Provider<FlowNavigator> flowNavigatorProvider, Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
      Provider<LocationPermissionState> locationPermissionStateProvider) {
    this.observePlacesOfActiveGroupProvider = observePlacesOfActiveGroupProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getPlaceByIdProvider = getPlaceByIdProvider;
    this.selectGroupUseCaseProvider = selectGroupUseCaseProvider;
    this.createPlaceInActiveGroupProvider = createPlaceInActiveGroupProvider;
    this.reverseGeocoderProvider = reverseGeocoderProvider;
    this.geocodeSearchUseCaseProvider = geocodeSearchUseCaseProvider;
    this.getAddressByNameProvider = getAddressByNameProvider;
    this.mapInfoCountProviderProvider = mapInfoCountProviderProvider;
    this.clearActiveGroupHistoryProvider = clearActiveGroupHistoryProvider;
    this.historyClearProviderProvider = historyClearProviderProvider;
    this.placementPromptCheckerProvider = placementPromptCheckerProvider;
    this.deletePlaceUseCaseProvider = deletePlaceUseCaseProvider;
    this.permissionCheckSupplierProvider = permissionCheckSupplierProvider;
    this.lastLocationSupplierProvider = lastLocationSupplierProvider;
    this.screenRoutingProvider = screenRoutingProvider;
    this.ixbeDorProvider = ixbeDorProvider;
    this.loadingListenerProvider = loadingListenerProvider;
    this.flowNavigatorProvider = flowNavigatorProvider;
    this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
    this.locationPermissionStateProvider = locationPermissionStateProvider;
  }

  /**
   * Static entry point used by the component; it forwards its twenty-one providers to the
   * constructor in the same order. Adding a dependency means changing the fields, both parameter
   * lists, this call, provideActivity and the get() call together, keeping the order identical in
   * each.
   */
  public static ActivityFactory create(Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider, Provider<GetPlaceById> getPlaceByIdProvider,
      Provider<SelectGroupUseCase> selectGroupUseCaseProvider,
      Provider<CreatePlaceInActiveGroup> createPlaceInActiveGroupProvider, Provider<ReverseGeocoder> reverseGeocoderProvider,
      Provider<GeocodeSearchUseCase> geocodeSearchUseCaseProvider, Provider<GetAddressByName> getAddressByNameProvider,
      Provider<MapInfoCountProvider> mapInfoCountProviderProvider, Provider<ClearActiveGroupHistory> clearActiveGroupHistoryProvider,
      Provider<HistoryClearProvider> historyClearProviderProvider,
      Provider<PlacementPromptChecker> placementPromptCheckerProvider, Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider,
      Provider<PermissionCheckSupplier> permissionCheckSupplierProvider,
      Provider<LastLocationSupplier> lastLocationSupplierProvider, Provider<ScreenRouting> screenRoutingProvider,
      Provider<IxbeDor> ixbeDorProvider, Provider<LoadingListener> loadingListenerProvider,
      Provider<FlowNavigator> flowNavigatorProvider, Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
      Provider<LocationPermissionState> locationPermissionStateProvider) {
    return new ActivityFactory(observePlacesOfActiveGroupProvider, getCurrentLocationUseCaseProvider, getPlaceByIdProvider, selectGroupUseCaseProvider, createPlaceInActiveGroupProvider, reverseGeocoderProvider, geocodeSearchUseCaseProvider, getAddressByNameProvider, mapInfoCountProviderProvider, clearActiveGroupHistoryProvider, historyClearProviderProvider, placementPromptCheckerProvider, deletePlaceUseCaseProvider, permissionCheckSupplierProvider, lastLocationSupplierProvider, screenRoutingProvider, ixbeDorProvider, loadingListenerProvider, flowNavigatorProvider, promoFeatureRepositoryProvider, locationPermissionStateProvider);
  }

  /**
   * Accepts already-resolved objects, so code that holds the dependencies can build a
   * PlacesViewModelFactory without any providers. get() routes through here, so both paths share
   * the same null check on the module's result.
   */
  public static PlacesViewModelFactory provideActivity(
      ObservePlacesOfActiveGroup observePlacesOfActiveGroup,
      GetCurrentLocationUseCase getCurrentLocationUseCase, GetPlaceById getPlaceById,
      SelectGroupUseCase selectGroupUseCase,
      CreatePlaceInActiveGroup createPlaceInActiveGroup, ReverseGeocoder reverseGeocoder,
      GeocodeSearchUseCase geocodeSearchUseCase, GetAddressByName getAddressByName,
      MapInfoCountProvider mapInfoCountProvider, ClearActiveGroupHistory clearActiveGroupHistory,
      HistoryClearProvider historyClearProvider,
      PlacementPromptChecker placementPromptChecker, DeletePlaceUseCase deletePlaceUseCase,
      PermissionCheckSupplier permissionCheckSupplier,
      LastLocationSupplier lastLocationSupplier, ScreenRouting screenRouting,
      IxbeDor ixbeDor, LoadingListener loadingListener, FlowNavigator flowNavigator,
      PromoFeatureRepository promoFeatureRepository, LocationPermissionState locationPermissionState) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // The arguments go to the module in the same positional order as this method's parameters.
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesViewModelFactory(observePlacesOfActiveGroup, getCurrentLocationUseCase, getPlaceById, selectGroupUseCase, createPlaceInActiveGroup, reverseGeocoder, geocodeSearchUseCase, getAddressByName, mapInfoCountProvider, clearActiveGroupHistory, historyClearProvider, placementPromptChecker, deletePlaceUseCase, permissionCheckSupplier, lastLocationSupplier, screenRouting, ixbeDor, loadingListener, flowNavigator, promoFeatureRepository, locationPermissionState));
  }

  @Override
  public PlacesViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If,
    // say, the third one (getPlaceByIdProvider) throws, the remaining eighteen are never called
    // and the module is not invoked. Each get() queries every provider again; whether that yields
    // new objects depends on the provider, and a DoubleCheck-wrapped one returns its cached value.
    return provideActivity(observePlacesOfActiveGroupProvider.get(), getCurrentLocationUseCaseProvider.get(), getPlaceByIdProvider.get(), selectGroupUseCaseProvider.get(), createPlaceInActiveGroupProvider.get(), reverseGeocoderProvider.get(), geocodeSearchUseCaseProvider.get(), getAddressByNameProvider.get(), mapInfoCountProviderProvider.get(), clearActiveGroupHistoryProvider.get(), historyClearProviderProvider.get(), placementPromptCheckerProvider.get(), deletePlaceUseCaseProvider.get(), permissionCheckSupplierProvider.get(), lastLocationSupplierProvider.get(), screenRoutingProvider.get(), ixbeDorProvider.get(), loadingListenerProvider.get(), flowNavigatorProvider.get(), promoFeatureRepositoryProvider.get(), locationPermissionStateProvider.get());
  }
}
