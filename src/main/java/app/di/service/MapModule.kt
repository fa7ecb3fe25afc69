/*
 * Builds the map screen's objects for MapComponent: analytics, a news consumer, a bitmap set and
 * the map presenter factory, mostly by passing injected inputs straight into constructors. The
 * providers are unscoped, so each request gets a fresh instance.
 */
package app.di.service

import android.content.Context
import app.bitmap.BitmapSet
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.map.MapPresenterFactory
import app.map.markers.NewsConsumer
import app.navigation.ScreenFactory
import app.location2.RefreshTrigger
import app.promo8.PromoFeatureRepository
import app.wish.analytics.AnalyticsWishHandler
import app.common.NetworkSyncAction
import app.dashboard.GetHistoryInRange
import app.dashboard.HistoryItemsProvider
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import location.sync.MaxSpeedLoader
import analytics.Analyst
import dagger.Module
import dagger.Provides

@Module
object MapModule {
    /**
     * Wraps the Analyst from MapDependencies for the component's analytics property.
     */
    @Provides
    fun provideAnalytics(
        analyst: Analyst,
    ): AnalyticsWishHandler {
        return AnalyticsWishHandler(analyst)
    }

    /**
     * Combines routing with ScreenFactory into the consumer exposed as mapRouter.
     */
    @Provides
    fun provideMapRouter(
        flowRouter: ScreenRouting,
        navigationProvider: ScreenFactory,
    ): NewsConsumer {
        return NewsConsumer(flowRouter, navigationProvider)
    }

    /**
     * Parameter names do not follow their types; for example, getMapTypeUseCase is a
     * MapInfoCountProvider. Arguments go in positional order, so match them by type when editing.
     */
    @Provides
    fun provideMapViewModel(
        context: Context,
        markerStore: BitmapSet,
        getMapTypeUseCase: MapInfoCountProvider,
        updateMapTypeUseCase: MapInfoCountByTypeUseCase,
        getHistoryLocationsFromCacheUseCase: GetHistoryInRange,
        getDriveModeLocations: HistoryItemsProvider,
        getDriveModeSettingsUseCase: MaxSpeedLoader,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        isAllowedToCreatePlaceUseCase: PlacesAllowance,
        mapTypeVerifier: RefreshTrigger,
        remoteConfig: PromoFeatureRepository,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
    ): MapPresenterFactory {
        // A new DefaultErrorMapper is made here on each call rather than injected.
        return MapPresenterFactory(
            context,
            DefaultErrorMapper(),
            markerStore,
            getMapTypeUseCase,
            updateMapTypeUseCase,
            getHistoryLocationsFromCacheUseCase,
            getDriveModeLocations,
            getDriveModeSettingsUseCase,
            ensureNetworkConnectionUseCase,
            isAllowedToCreatePlaceUseCase,
            mapTypeVerifier,
            remoteConfig,
            checkOnlyGroupSubscriptionUseCase,
        )
    }

    /**
     * This provider is unscoped, so the markerStore the component exposes and the one given to
     * MapPresenterFactory are separate BitmapSet instances.
     */
    @Provides
    fun provideMarkerStore(): BitmapSet {
        return BitmapSet()
    }
}
