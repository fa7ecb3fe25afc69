/*
 * Produces the androidx ViewModel registered for PlacesPresenter by resolving sixteen providers
 * and passing their values to PlacesModule.INSTANCE.providePlacesNavigationViewModelFactory. The
 * component wraps it in DoubleCheck and puts that single provider into its ViewModel map. Within
 * one component the module therefore builds the ViewModel once, and every lookup returns that
 * instance. provideViewModel can also be called directly with resolved objects; get() goes through
 * it, so both paths share the null check on the module's result.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di9.RepositoryCompletableProvider;
import app.di9.RepositoryFlagProviderAlt;
import app.common.NetworkSyncAction;
import app.dashboard.IsNewIntroFlowEnabledUseCase;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.DeletePlaceUseCase;
import app.groups.ObservePlacesOfActiveGroup;
import app.limits.PlacesAllowance;
import app.limits.PremiumAndProfileZip;
import app.mvi.LoadingListener;
import app.promo8.PromoFeatureRepository;
import distance.DistanceCalculator;
import navigation3.NavigationFactory;
import ixbedor.IxbeDor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The product type is the base ViewModel rather than a concrete class, which lets the component
 * place this provider directly into its map of Provider<ViewModel> values.
 */
public final class ViewModelFactory implements Factory<ViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider;

  private final Provider<ScreenRouting> screenRoutingProvider;

  private final Provider<FlowNavigator> flowNavigatorProvider;

  /**
   * Carries an IsNewIntroFlowEnabledUseCase, which the component builds with
   * UniqueEntriesProviderFactory from the location sync repository provider.
   */
  private final Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProviderProvider;

  private final Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider;

  private final Provider<NetworkSyncAction> networkSyncActionProvider;

  /**
   * Arrives as one provider, though in the component it is assembled from four others: place
   * count, active-group premium, other group members and promo features.
   */
  private final Provider<PlacesAllowance> placesAllowanceProvider;

  private final Provider<RepositoryCompletableProvider> repositoryCompletableProviderProvider;

  private final Provider<RepositoryFlagProviderAlt> repositoryFlagProviderAltProvider;

  private final Provider<NavigationFactory> navigationFactoryProvider;

  private final Provider<IxbeDor> ixbeDorProvider;

  private final Provider<LoadingListener> loadingListenerProvider;

  private final Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  /**
   * In the component this is built from the CheckSuperPremiumSubscription and
   * ProfileWithCacheFallbackAlt providers; this factory only forwards its value.
   */
  private final Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

  /**
   * Stores references only; a null provider goes undetected until get() dereferences it.
   */
  public ViewModelFactory(Provider<Context> contextProvider,
      Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
      Provider<ScreenRouting> screenRoutingProvider, Provider<FlowNavigator> flowNavigatorProvider,
      Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProviderProvider, Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider,
      Provider<NetworkSyncAction> networkSyncActionProvider, Provider<PlacesAllowance> placesAllowanceProvider,
      Provider<RepositoryCompletableProvider> repositoryCompletableProviderProvider,
      Provider<RepositoryFlagProviderAlt> repositoryFlagProviderAltProvider, Provider<NavigationFactory> navigationFactoryProvider,
      Provider<IxbeDor> ixbeDorProvider, Provider<LoadingListener> loadingListenerProvider,
      Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider, Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
    this.contextProvider = contextProvider;
    this.observePlacesOfActiveGroupProvider = observePlacesOfActiveGroupProvider;
    this.screenRoutingProvider = screenRoutingProvider;
    this.flowNavigatorProvider = flowNavigatorProvider;
    this.uniqueEntriesProviderProvider = uniqueEntriesProviderProvider;
    this.deletePlaceUseCaseProvider = deletePlaceUseCaseProvider;
    this.networkSyncActionProvider = networkSyncActionProvider;
    this.placesAllowanceProvider = placesAllowanceProvider;
    this.repositoryCompletableProviderProvider = repositoryCompletableProviderProvider;
    this.repositoryFlagProviderAltProvider = repositoryFlagProviderAltProvider;
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.ixbeDorProvider = ixbeDorProvider;
    this.loadingListenerProvider = loadingListenerProvider;
    this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.premiumAndProfileZipProvider = premiumAndProfileZipProvider;
  }

  /**
   * Forwards all sixteen providers positionally. The order here, in the constructor, in
   * provideViewModel and in get() must stay in step when a dependency is added or removed.
   */
  public static ViewModelFactory create(Provider<Context> contextProvider,
      Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
      Provider<ScreenRouting> screenRoutingProvider, Provider<FlowNavigator> flowNavigatorProvider,
      Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProviderProvider, Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider,
      Provider<NetworkSyncAction> networkSyncActionProvider, Provider<PlacesAllowance> placesAllowanceProvider,
      Provider<RepositoryCompletableProvider> repositoryCompletableProviderProvider,
      Provider<RepositoryFlagProviderAlt> repositoryFlagProviderAltProvider, Provider<NavigationFactory> navigationFactoryProvider,
      Provider<IxbeDor> ixbeDorProvider, Provider<LoadingListener> loadingListenerProvider,
      Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider, Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
    return new ViewModelFactory(contextProvider, observePlacesOfActiveGroupProvider, screenRoutingProvider, flowNavigatorProvider, uniqueEntriesProviderProvider, deletePlaceUseCaseProvider, networkSyncActionProvider, placesAllowanceProvider, repositoryCompletableProviderProvider, repositoryFlagProviderAltProvider, navigationFactoryProvider, ixbeDorProvider, loadingListenerProvider, promoFeatureRepositoryProvider, distanceCalculatorProvider, premiumAndProfileZipProvider);
  }

  public static ViewModel provideViewModel(Context context,
      ObservePlacesOfActiveGroup observePlacesOfActiveGroup, ScreenRouting screenRouting,
      FlowNavigator flowNavigator, IsNewIntroFlowEnabledUseCase uniqueEntriesProvider,
      DeletePlaceUseCase deletePlaceUseCase, NetworkSyncAction networkSyncAction,
      PlacesAllowance placesAllowance,
      RepositoryCompletableProvider repositoryCompletableProvider,
      RepositoryFlagProviderAlt repositoryFlagProviderAlt, NavigationFactory navigationFactory,
      IxbeDor ixbeDor, LoadingListener loadingListener,
      PromoFeatureRepository promoFeatureRepository, DistanceCalculator distanceCalculator,
      PremiumAndProfileZip premiumAndProfileZip) {
    // Throws a NullPointerException if the module returns null. The Context goes first, matching
    // this method's parameter order.
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesNavigationViewModelFactory(context, observePlacesOfActiveGroup, screenRouting, flowNavigator, uniqueEntriesProvider, deletePlaceUseCase, networkSyncAction, placesAllowance, repositoryCompletableProvider, repositoryFlagProviderAlt, navigationFactory, ixbeDor, loadingListener, promoFeatureRepository, distanceCalculator, premiumAndProfileZip));
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so contextProvider is queried first and
    // premiumAndProfileZipProvider last; a failure in any provider stops the rest and skips the
    // module call. Behind the component's DoubleCheck this chain runs once, and later lookups
    // return the cached ViewModel.
    return provideViewModel(contextProvider.get(), observePlacesOfActiveGroupProvider.get(), screenRoutingProvider.get(), flowNavigatorProvider.get(), uniqueEntriesProviderProvider.get(), deletePlaceUseCaseProvider.get(), networkSyncActionProvider.get(), placesAllowanceProvider.get(), repositoryCompletableProviderProvider.get(), repositoryFlagProviderAltProvider.get(), navigationFactoryProvider.get(), ixbeDorProvider.get(), loadingListenerProvider.get(), promoFeatureRepositoryProvider.get(), distanceCalculatorProvider.get(), premiumAndProfileZipProvider.get());
  }
}
