/*
 * Sets up a map screen as an MVICore BaseFeature holding HistoryDetailsState. HistoryDetailsLoader
 * bootstraps the first actions, and every MapIntent is wrapped as Action.Execute. MarkerEpic acts
 * as the actor and turns actions into MapResult values, which StateReducer folds into the state.
 * EffectToActionMapper can feed follow-up actions back in, and EffectToNewsMapper turns results
 * into one-off MapEffect news using errorHandler.
 */
package app.map

import android.content.Context
import app.bitmap.BitmapSet
import app.common.NetworkSyncAction
import app.dashboard.GetHistoryInRange
import app.dashboard.HistoryItemsProvider
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import app.belrirel.BelriRelItem
import app.error2.ErrorMapper
import app.promo8.PromoFeatureRepository
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.location2.RefreshTrigger
import app.map.markers.EffectToActionMapper
import app.map.markers.EffectToNewsMapper
import app.map.markers.HistoryDetailsLoader
import app.map.markers.MarkerEpic
import app.map.markers.StateReducer
import app.markers.HistoryThumbnailLoader
import app.markers.MarkerImagesLoader
import app.markers.TripMarkerBitmaps
import app.trips.action.Action
import app.trips.action.HistoryDetailsState
import app.trips.action.MapEffect
import app.trips.action.MapIntent
import app.trips.action.MapResult
import image.thumbnail.BitmapPairLoader
import location.sync.MaxSpeedLoader
import com.badoo.mvicore.feature.BaseFeature

/**
 * historyDetails is used three times: to seed the state, by the bootstrapper, and nowhere else.
 * context builds the three image loaders, and every other dependency goes straight into MarkerEpic
 * in the same order.
 */
class MapPresenter(
    context: Context,
    errorHandler: ErrorMapper,
    markerStore: BitmapSet,
    historyDetails: BelriRelItem,
    getMapTypeUseCase: MapInfoCountProvider,
    updateMapTypeUseCase: MapInfoCountByTypeUseCase,
    getHistoryLocationsFromCacheUseCase: GetHistoryInRange,
    getDriveModeLocations: HistoryItemsProvider,
    getDriveModeSettingsUseCase: MaxSpeedLoader,
    ensureNetworkConnectionUseCase: NetworkSyncAction,
    isAllowedToCreatePlaceUseCase: PlacesAllowance,
    mapTypeVerifier: RefreshTrigger,
    remoteConfig: PromoFeatureRepository,
    checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
) : BaseFeature<MapIntent, Action, MapResult, HistoryDetailsState, MapEffect>(
    HistoryDetailsState(historyDetails),
    HistoryDetailsLoader(historyDetails),
    { intent -> Action.Execute(intent) },
    MarkerEpic(
        HistoryThumbnailLoader(context),
        MarkerImagesLoader(BitmapPairLoader(context)),
        TripMarkerBitmaps(context),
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
        checkOnlyGroupSubscriptionUseCase
    ),
    StateReducer(),
    EffectToActionMapper(),
    EffectToNewsMapper(errorHandler)
)
