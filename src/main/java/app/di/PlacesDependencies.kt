/*
 * Declares the collaborators that the places feature takes from its host: one accessor per
 * dependency, plus the Android Context. Implementations hand back ready objects. Consumers pick
 * what they need by return type, because the PlacesModule factories take these types as
 * parameters. The interface holds no state of its own.
 */
package app.di

import android.content.Context
import app.places7.PlaceRepository
import app.location2.GeocodingRepository
import app.location2.HistoryRepository
import app.location2.LocationSyncRepository
import app.promo6.AnalyticsEvents
import app.promo8.PromoFeatureRepository
import app.groups.data.GroupRepository
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.purchase2.PurchaseStore
import app.network.PlacesApi
import app.network4.NetworkConnectivityChecker
import app.mvi.LoadingListener
import app.signal.RefreshSignal
import app.location4.LocationPermissionState
import app.location4.LocationProvider
import app.dialogs.InviteDialogLauncher
import app.dialogs.RewardDialogLauncher
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import distance.DistanceCalculator
import navigation3.NavigationFactory
import analytics.Analyst

interface PlacesDependencies {
    fun appRouter(): FlowNavigator
    val context: Context
    fun routerHolderProvider(): RewardDialogLauncher
    fun routerProvider(): InviteDialogLauncher
    fun groupSubscriptionProvider(): LocationProvider
    /**
     * Returns the app.places7 repository, which PlacesModule.providePlacesRepository takes as its
     * local source.
     */
    fun placesLocalSource(): PlaceRepository
    fun loadingConsumer(): LoadingListener
    fun distanceResolver(): DistanceCalculator
    fun analytics(): NetworkConnectivityChecker
    fun locationRepository(): PremiumRepository
    fun groupRepository2(): GeocodingRepository
    fun settingsProvider(): PurchaseStore
    fun groupUseCase(): UserProfileRepository
    fun avatarProvider(): GroupRepository
    fun remoteConfig(): PromoFeatureRepository
    fun locationPermissionChecker(): PlacesApi
    fun analyst2(): Analyst
    fun flowRouter(): ScreenRouting
    fun placesFeatureFlags(): LocationSyncRepository
    fun placesNavigationProvider(): NavigationFactory
    fun placesAnalyticsProvider(): RefreshSignal
    fun navigationProvider7(): AnalyticsEvents
    fun placesSettings(): HistoryRepository
    /**
     * Written fully qualified because app.places7.PlaceRepository is already imported under the
     * same simple name; this one is passed to providePlacesRepository as the remote source.
     */
    fun placesRemoteSource(): app.groups5.PlaceRepository
    fun locationPermissionProvider(): LocationPermissionState
}
