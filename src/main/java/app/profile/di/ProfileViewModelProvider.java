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

/**
 * Builds the ViewModel from eight providers and the creator module.
 */
public final class ProfileViewModelProvider implements k70.c_2<ViewModel> {
  private final UnsubscribeOfferViewModelCreator module;

  private final l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider;

  private final l70.a_2<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider;

  private final l70.a_2<ScreenRouting> screenRoutingProvider;

  private final l70.a_2<NetworkSyncAction> networkSyncActionProvider;

  private final l70.a_2<PurchaseBySku> purchaseBySkuProvider;

  private final l70.a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

  private final l70.a_2<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider;

  private final l70.a_2<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider;

  public ProfileViewModelProvider(
          UnsubscribeOfferViewModelCreator module,
          l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
          l70.a_2<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider,
          l70.a_2<ScreenRouting> screenRoutingProvider,
          l70.a_2<NetworkSyncAction> networkSyncActionProvider,
          l70.a_2<PurchaseBySku> purchaseBySkuProvider,
          l70.a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
          l70.a_2<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider,
          l70.a_2<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider) {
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

  /**
   * Every call reads each provider again in argument order and builds a new ViewModel. It never
   * reuses an earlier result.
   */
  @Override
  public ViewModel get() {
    return provideViewModel(module, promoFeatureRepositoryProvider.get(), unsubscribeOfferTrackerProvider.get(), screenRoutingProvider.get(), networkSyncActionProvider.get(), purchaseBySkuProvider.get(), skuPurchaseUseCaseProvider.get(), markUnsubscribeOfferTakenProvider.get(), setUnsubscribeOfferShowingProvider.get());
  }

  /**
   * Static factory with the same argument order as the constructor. ProfileComponent builds this
   * provider through it.
   */
  public static ProfileViewModelProvider create(
          UnsubscribeOfferViewModelCreator module,
          l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
          l70.a_2<UnsubscribeOfferTracker> unsubscribeOfferTrackerProvider,
          l70.a_2<ScreenRouting> screenRoutingProvider,
          l70.a_2<NetworkSyncAction> networkSyncActionProvider,
          l70.a_2<PurchaseBySku> purchaseBySkuProvider,
          l70.a_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider,
          l70.a_2<MarkUnsubscribeOfferTaken> markUnsubscribeOfferTakenProvider,
          l70.a_2<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowingProvider) {
    return new ProfileViewModelProvider(module, promoFeatureRepositoryProvider, unsubscribeOfferTrackerProvider, screenRoutingProvider, networkSyncActionProvider, purchaseBySkuProvider, skuPurchaseUseCaseProvider, markUnsubscribeOfferTakenProvider, setUnsubscribeOfferShowingProvider);
  }

  /**
   * The construction logic lives in the module's createViewModel. This method only passes the
   * arguments through and hands the result to k70.f_2.e.
   */
  public static ViewModel provideViewModel(UnsubscribeOfferViewModelCreator instance,
                                            PromoFeatureRepository promoFeatureRepository,
                                            UnsubscribeOfferTracker unsubscribeOfferTracker,
                                            ScreenRouting flowRouter,
                                            NetworkSyncAction networkSyncAction, PurchaseBySku purchaseBySku,
                                            SkuPurchaseUseCase skuPurchaseUseCase,
                                            MarkUnsubscribeOfferTaken markUnsubscribeOfferTaken,
                                            SetUnsubscribeOfferShowing setUnsubscribeOfferShowing) {
    return k70.f_2.e(instance.createViewModel(promoFeatureRepository, unsubscribeOfferTracker, flowRouter, networkSyncAction, purchaseBySku, skuPurchaseUseCase, markUnsubscribeOfferTaken, setUnsubscribeOfferShowing));
  }
}
