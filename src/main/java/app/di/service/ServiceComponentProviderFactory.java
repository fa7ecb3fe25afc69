package app.di.service;

import android.content.Context;

import app.dashboard.GetHistoryInRange;
import app.dashboard.HistoryItemsProvider;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.dashboard.MapInfoCountProvider;

import app.location2.RefreshTrigger;

import app.map.MapPresenterFactory;

import app.bitmap.BitmapSet;

import app.common.NetworkSyncAction;

import app.limits.PlacesAllowance;
import app.limits.PremiumAndProfileZip;

import app.promo8.PromoFeatureRepository;

import location.sync.MaxSpeedLoader;

/**
 * Turns twelve providers into a MapPresenterFactory. The component wraps this factory with
 * k70.b_2.c; get() itself keeps nothing.
 */
public final class ServiceComponentProviderFactory implements k70.c_2<MapPresenterFactory> {
    /**
     * The providers are held unread. Each dependency is fetched only inside get(), never at
     * construction.
     */
    private final l70.a_2<Context> contextProvider;
    private final l70.a_2<BitmapSet> bitmapSetProvider;
    private final l70.a_2<MapInfoCountProvider> mapInfoCountProviderProvider;
    private final l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
    private final l70.a_2<GetHistoryInRange> getHistoryInRangeProvider;
    private final l70.a_2<HistoryItemsProvider> historyItemsProviderProvider;
    private final l70.a_2<MaxSpeedLoader> maxSpeedLoaderProvider;
    private final l70.a_2<NetworkSyncAction> networkSyncActionProvider;
    private final l70.a_2<PlacesAllowance> placesAllowanceProvider;
    private final l70.a_2<RefreshTrigger> refreshTriggerProvider;
    private final l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider;
    private final l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * The constructor only stores the providers and calls none of them, so creating this factory
     * triggers no lookups.
     */
    public ServiceComponentProviderFactory(l70.a_2<Context> contextProvider, l70.a_2<BitmapSet> bitmapSetProvider, l70.a_2<MapInfoCountProvider> mapInfoCountProviderProvider, l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider, l70.a_2<GetHistoryInRange> getHistoryInRangeProvider, l70.a_2<HistoryItemsProvider> historyItemsProviderProvider, l70.a_2<MaxSpeedLoader> maxSpeedLoaderProvider, l70.a_2<NetworkSyncAction> networkSyncActionProvider, l70.a_2<PlacesAllowance> placesAllowanceProvider, l70.a_2<RefreshTrigger> refreshTriggerProvider, l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider, l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        this.contextProvider = contextProvider;
        this.bitmapSetProvider = bitmapSetProvider;
        this.mapInfoCountProviderProvider = mapInfoCountProviderProvider;
        this.mapInfoCountByTypeUseCaseProvider = mapInfoCountByTypeUseCaseProvider;
        this.getHistoryInRangeProvider = getHistoryInRangeProvider;
        this.historyItemsProviderProvider = historyItemsProviderProvider;
        this.maxSpeedLoaderProvider = maxSpeedLoaderProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
        this.placesAllowanceProvider = placesAllowanceProvider;
        this.refreshTriggerProvider = refreshTriggerProvider;
        this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
        this.premiumAndProfileZipProvider = premiumAndProfileZipProvider;
    }

    /**
     * Keep parameter order identical in create, the constructor and provideComponent. The twelve
     * types differ, so most accidental swaps fail to compile.
     */
    public static ServiceComponentProviderFactory create(l70.a_2<Context> contextProvider, l70.a_2<BitmapSet> bitmapSetProvider, l70.a_2<MapInfoCountProvider> mapInfoCountProviderProvider, l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider, l70.a_2<GetHistoryInRange> getHistoryInRangeProvider, l70.a_2<HistoryItemsProvider> historyItemsProviderProvider, l70.a_2<MaxSpeedLoader> maxSpeedLoaderProvider, l70.a_2<NetworkSyncAction> networkSyncActionProvider, l70.a_2<PlacesAllowance> placesAllowanceProvider, l70.a_2<RefreshTrigger> refreshTriggerProvider, l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider, l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        return new ServiceComponentProviderFactory(contextProvider, bitmapSetProvider, mapInfoCountProviderProvider, mapInfoCountByTypeUseCaseProvider, getHistoryInRangeProvider, historyItemsProviderProvider, maxSpeedLoaderProvider, networkSyncActionProvider, placesAllowanceProvider, refreshTriggerProvider, promoFeatureRepositoryProvider, premiumAndProfileZipProvider);
    }

    /**
     * This is the static path, taking resolved instances, so callers can build one without
     * providers.
     */
    public static MapPresenterFactory provideComponent(Context context, BitmapSet bitmapSet, MapInfoCountProvider mapInfoCountProvider, MapInfoCountByTypeUseCase mapInfoCountByTypeUseCase, GetHistoryInRange getHistoryInRange, HistoryItemsProvider historyItemsProvider, MaxSpeedLoader maxSpeedLoader, NetworkSyncAction networkSyncAction, PlacesAllowance placesAllowance, RefreshTrigger refreshTrigger, PromoFeatureRepository promoFeatureRepository, PremiumAndProfileZip premiumAndProfileZip) {
        // Construction is left to MapModule.instance, and the result passes through k70.f_2.e
        // before it is returned.
        return k70.f_2.e(MapModule.instance.provideMapViewModel(context, bitmapSet, mapInfoCountProvider, mapInfoCountByTypeUseCase, getHistoryInRange, historyItemsProvider, maxSpeedLoader, networkSyncAction, placesAllowance, refreshTrigger, promoFeatureRepository, premiumAndProfileZip));
    }

    @Override
    public MapPresenterFactory get() {
        // Each get() reads all twelve providers afresh, in parameter order. None is read ahead or
        // cached here.
        return provideComponent(this.contextProvider.get(), this.bitmapSetProvider.get(), this.mapInfoCountProviderProvider.get(), this.mapInfoCountByTypeUseCaseProvider.get(), this.getHistoryInRangeProvider.get(), this.historyItemsProviderProvider.get(), this.maxSpeedLoaderProvider.get(), this.networkSyncActionProvider.get(), this.placesAllowanceProvider.get(), this.refreshTriggerProvider.get(), this.promoFeatureRepositoryProvider.get(), this.premiumAndProfileZipProvider.get());
    }
}
