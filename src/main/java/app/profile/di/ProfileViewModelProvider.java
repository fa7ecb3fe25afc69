/*
 * Factory that produces the unsubscribe-offer ViewModel from a module plus eight injected
 * providers. get() resolves each provider in constructor-parameter order and passes the values to
 * provideViewModel, which delegates to the module's createViewModel and rejects a null result.
 * create is the static entry point that ProfileComponent uses. This class caches nothing, so each
 * get() asks every provider again and builds a new view model unless the caller caches the
 * factory's output.
 */
package app.profile.di;

import androidx.lifecycle.ViewModel;

import app.common.NetworkSyncAction;
import app.flow.ScreenRouting;
import app.limits.PurchaseBySku;
import app.limits.SkuPurchaseUseCase;
import app.promo8.PromoFeatureRepository;
import app.purchase7.UnsubscribeOfferTracker;
import app.unsubscribe.MarkUnsubscribeOfferTaken;
import app.unsubscribe.SetUnsubscribeOfferShowing;

public final class ProfileViewModelProvider implements dagger.internal.Factory<ViewModel> {
  /**
   * The module does the actual construction, and this class only gathers the arguments for it.
   */
  private final UnsubscribeOfferViewModelCreator module;

  /**
   * Each provider field is held as a provider and is resolved only when get() runs.
   */
  private final javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

  private final javax.inject.Provider<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider;

  private final javax.inject.Provider<ScreenRouting> screenRoutingProvider;

  private final javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider;

  private final javax.inject.Provider<PurchaseBySku> purchaseBySkuProvider;

  private final javax.inject.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

  private final javax.inject.Provider<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider;

  private final javax.inject.Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider;

  /**
   * Stores the module and the providers unchanged, fetching no value and checking nothing for
   * null.
   */
  public ProfileViewModelProvider(
          UnsubscribeOfferViewModelCreator module,
          javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
          javax.inject.Provider<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider,
          javax.inject.Provider<ScreenRouting> screenRoutingProvider,
          javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider,
          javax.inject.Provider<PurchaseBySku> purchaseBySkuProvider,
          javax.inject.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
          javax.inject.Provider<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider,
          javax.inject.Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider) {
    this.module = module;
    this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
    this.unsubscribeOfferTrackerProvider = unsubscribeOfferTrackerProvider;
    this.screenRoutingProvider = screenRoutingProvider;
    this.networkSyncActionProvider = networkSyncActionProvider;
    this.purchaseBySkuProvider = purchaseBySkuProvider;
    this.skuPurchaseUseCaseProvider = skuPurchaseUseCaseProvider;
    this.markUnsubscribeOfferTakenProvider = markUnsubscribeOfferTakenProvider;
    this.setUnsubscribeOfferShowingProvider = setUnsubscribeOfferShowingProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are called left to right in parameter order, so any side effect of one get()
    // happens before the next. A provider that throws stops the build before the module is
    // reached.
    return provideViewModel(module, promoFeatureRepositoryProvider.get(), unsubscribeOfferTrackerProvider.get(), screenRoutingProvider.get(), networkSyncActionProvider.get(), purchaseBySkuProvider.get(), skuPurchaseUseCaseProvider.get(), markUnsubscribeOfferTakenProvider.get(), setUnsubscribeOfferShowingProvider.get());
  }

  /**
   * Equivalent to the constructor; ProfileComponent uses this form.
   */
  public static ProfileViewModelProvider create(
          UnsubscribeOfferViewModelCreator module,
          javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
          javax.inject.Provider<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider,
          javax.inject.Provider<ScreenRouting> screenRoutingProvider,
          javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider,
          javax.inject.Provider<PurchaseBySku> purchaseBySkuProvider,
          javax.inject.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
          javax.inject.Provider<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider,
          javax.inject.Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider) {
    return new ProfileViewModelProvider(module, promoFeatureRepositoryProvider, unsubscribeOfferTrackerProvider, screenRoutingProvider, networkSyncActionProvider, purchaseBySkuProvider, skuPurchaseUseCaseProvider, markUnsubscribeOfferTakenProvider, setUnsubscribeOfferShowingProvider);
  }

  /**
   * The construction logic lives in the module's createViewModel. This method only passes the
   * arguments through and hands the result to dagger.internal.Preconditions.e.
   */
  public static ViewModel provideViewModel(UnsubscribeOfferViewModelCreator instance,
                                            PromoFeatureRepository promoFeatureRepository,
                                            UnsubscribeOfferTracker unsubscribeOfferTracker,
                                            ScreenRouting flowRouter,
                                            NetworkSyncAction networkSyncAction, PurchaseBySku purchaseBySku,
                                            SkuPurchaseUseCase skuPurchaseUseCase,
                                            MarkUnsubscribeOfferTaken markUnsubscribeOfferTaken,
                                            SetUnsubscribeOfferShowing setUnsubscribeOfferShowing) {
    // checkNotNullFromProvides throws a NullPointerException when createViewModel returns null, so
    // callers never receive a null view model.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createViewModel(promoFeatureRepository, unsubscribeOfferTracker, flowRouter, networkSyncAction, purchaseBySku, skuPurchaseUseCase, markUnsubscribeOfferTaken, setUnsubscribeOfferShowing));
  }
}
