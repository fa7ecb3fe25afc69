/*
 * Holds the presenter's dependencies and builds at most one MapPresenter, which it keeps in
 * cachedPresenter. Later calls return that cached instance.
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
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.location2.RefreshTrigger
import app.promo8.PromoFeatureRepository
import location.sync.MaxSpeedLoader

class MapPresenterFactory(
    private val context: Context,
    private val errorHandler: ErrorMapper,
    private val markerStore: BitmapSet,
    private val getMapTypeUseCase: MapInfoCountProvider,
    private val updateMapTypeUseCase: MapInfoCountByTypeUseCase,
    private val getHistoryLocationsFromCacheUseCase: GetHistoryInRange,
    private val getDriveModeLocations: HistoryItemsProvider,
    private val getDriveModeSettings: MaxSpeedLoader,
    private val ensureNetworkConnectionUseCase: NetworkSyncAction,
    private val isAllowedToCreatePlaceUseCase: PlacesAllowance,
    private val mapTypeVerifier: RefreshTrigger,
    private val remoteConfig: PromoFeatureRepository,
    private val checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
) {

    /**
     * Stays null until the first call and is never cleared.
     */
    private var cachedPresenter: MapPresenter? = null

    /**
     * historyDetails is used only when no presenter is cached. If the first call passes item A and
     * a later call passes item B, both calls get the presenter built from A.
     */
    fun getOrCreatePresenter(historyDetails: BelriRelItem): MapPresenter {
        var presenter:MapPresenter? = cachedPresenter
        if (presenter == null) {
            presenter = MapPresenter(
                context,
                errorHandler,
                markerStore,
                historyDetails,
                getMapTypeUseCase,
                updateMapTypeUseCase,
                getHistoryLocationsFromCacheUseCase,
                getDriveModeLocations,
                getDriveModeSettings,
                ensureNetworkConnectionUseCase,
                isAllowedToCreatePlaceUseCase,
                mapTypeVerifier,
                remoteConfig,
                checkOnlyGroupSubscriptionUseCase)
        }
        // The cache is written on every call, so after the first call it always holds the same
        // instance.
        cachedPresenter = presenter
        return presenter
    }
}
