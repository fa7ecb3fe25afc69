/*
 * Produces the MapPresenterFactory from twelve inputs by delegating to
 * MapModule.INSTANCE.provideMapViewModel. The instance form holds twelve providers; on each get()
 * it resolves all of them in parameter order and hands the values to the static provideComponent,
 * which null-checks the module's result. ServiceComponentFactory places this at the top of the map
 * graph. As a result, every input, from the Android Context to the premium and profile pair, is
 * first requested on the first getMapViewModel call.
 */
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
 * dagger.internal.DoubleCheck.c; get() itself keeps nothing.
 */
public final class ServiceComponentProviderFactory implements dagger.internal.Factory<MapPresenterFactory> {
    /**
     * These are javax.inject.Provider fields, so they can hold the component's
     * dagger.internal.Provider adapters and factories. None of them is called before get().
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<BitmapSet> bitmapSetProvider;
    private final javax.inject.Provider<MapInfoCountProvider> mapInfoCountProviderProvider;
    private final javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
    private final javax.inject.Provider<GetHistoryInRange> getHistoryInRangeProvider;
    private final javax.inject.Provider<HistoryItemsProvider> historyItemsProviderProvider;
    private final javax.inject.Provider<MaxSpeedLoader> maxSpeedLoaderProvider;
    private final javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider;
    private final javax.inject.Provider<PlacesAllowance> placesAllowanceProvider;
    private final javax.inject.Provider<RefreshTrigger> refreshTriggerProvider;
    private final javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
    private final javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * Stores the providers unchecked. A null provider fails with NullPointerException only when
     * get() reaches it, after the providers before it have already been asked.
     */
    public ServiceComponentProviderFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BitmapSet> bitmapSetProvider, javax.inject.Provider<MapInfoCountProvider> mapInfoCountProviderProvider, javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider, javax.inject.Provider<GetHistoryInRange> getHistoryInRangeProvider, javax.inject.Provider<HistoryItemsProvider> historyItemsProviderProvider, javax.inject.Provider<MaxSpeedLoader> maxSpeedLoaderProvider, javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider, javax.inject.Provider<PlacesAllowance> placesAllowanceProvider, javax.inject.Provider<RefreshTrigger> refreshTriggerProvider, javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider, javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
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
     * All twelve parameters are Providers of distinct types, so a misordered argument list fails
     * to compile instead of mixing up inputs.
     */
    public static ServiceComponentProviderFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BitmapSet> bitmapSetProvider, javax.inject.Provider<MapInfoCountProvider> mapInfoCountProviderProvider, javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider, javax.inject.Provider<GetHistoryInRange> getHistoryInRangeProvider, javax.inject.Provider<HistoryItemsProvider> historyItemsProviderProvider, javax.inject.Provider<MaxSpeedLoader> maxSpeedLoaderProvider, javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider, javax.inject.Provider<PlacesAllowance> placesAllowanceProvider, javax.inject.Provider<RefreshTrigger> refreshTriggerProvider, javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider, javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider) {
        return new ServiceComponentProviderFactory(contextProvider, bitmapSetProvider, mapInfoCountProviderProvider, mapInfoCountByTypeUseCaseProvider, getHistoryInRangeProvider, historyItemsProviderProvider, maxSpeedLoaderProvider, networkSyncActionProvider, placesAllowanceProvider, refreshTriggerProvider, promoFeatureRepositoryProvider, premiumAndProfileZipProvider);
    }

    /**
     * Accepts resolved values without checking them; only the module's return value is
     * null-checked.
     */
    public static MapPresenterFactory provideComponent(Context context, BitmapSet bitmapSet, MapInfoCountProvider mapInfoCountProvider, MapInfoCountByTypeUseCase mapInfoCountByTypeUseCase, GetHistoryInRange getHistoryInRange, HistoryItemsProvider historyItemsProvider, MaxSpeedLoader maxSpeedLoader, NetworkSyncAction networkSyncAction, PlacesAllowance placesAllowance, RefreshTrigger refreshTrigger, PromoFeatureRepository promoFeatureRepository, PremiumAndProfileZip premiumAndProfileZip) {
        // Construction is left to MapModule.instance, and the result passes through dagger.internal.Preconditions.e
        // before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapViewModel(context, bitmapSet, mapInfoCountProvider, mapInfoCountByTypeUseCase, getHistoryInRange, historyItemsProvider, maxSpeedLoader, networkSyncAction, placesAllowance, refreshTrigger, promoFeatureRepository, premiumAndProfileZip));
    }

    @Override
    public MapPresenterFactory get() {
        // Java evaluates these get() calls left to right, so the context is fetched first and the
        // premium and profile pair last; an exception from any one stops the rest, and no
        // MapPresenterFactory is built. Because bitmapSetProvider is wrapped in the component, it
        // yields the same BitmapSet that getMarkerStore returns.
        return provideComponent(this.contextProvider.get(), this.bitmapSetProvider.get(), this.mapInfoCountProviderProvider.get(), this.mapInfoCountByTypeUseCaseProvider.get(), this.getHistoryInRangeProvider.get(), this.historyItemsProviderProvider.get(), this.maxSpeedLoaderProvider.get(), this.networkSyncActionProvider.get(), this.placesAllowanceProvider.get(), this.refreshTriggerProvider.get(), this.promoFeatureRepositoryProvider.get(), this.premiumAndProfileZipProvider.get());
    }
}
