/*
 * Declares the app-wide objects an implementing component must hand out: Android Context,
 * navigation, location, groups, purchases, analytics and dialog launchers. Some entries are
 * abstract properties and others are getter functions, but to an implementer both are abstract
 * members that must be overridden and return a non-null value of the declared type. Two members
 * reach their types through import aliases, so check the alias list before assuming a member's
 * real class.
 */
package app.component2

import android.content.Context
import app.location4.LocationPermissionController
import app.di9.ProfileProgressSubscribeAction
import app.profile.data.FcmTokenService
import app.dialogs.JoinDialogLauncher
import app.update.AppUpdater
import app.location4.LocationUpdatesManager
import app.dialogs.CheckInDialogLauncher
import app.trigger.TriggerSource
import app.location2.HistoryRepository
import app.promo8.FeatureProvider
import app.location2.LocationGroupRepository
import app.dialogs.FragmentLauncher
import user.identity.UserIdMapper
import app.groups.data.PlaceRepository
import app.dialogs.GroupDialogLauncher
import app.location4.LocationSettingsChecker
import app.location4.GeofenceRegistrar
import app.dialogs.ResultLauncher
import app.data.PlaceActionQueue
import app.shortcuts.ShortcutRefresher
import app.di9.SendInviteMessageAction
import app.location2.LocationSyncRepository
import app.progress.ProgressView
import app.location2.LocationCache
import app.promo8.PromoFeatureRepository
import app.groups.data.GroupRepository
import app.playback.PlayerControls
import app.navigation.ContactsSource
import app.profile.data.UserProfileRepository
import app.purchase2.PurchaseStore
import app.location2.GeocodingRepository
import app.profile.data.PremiumRepository
import app.location2.SampleDataSource
import analytics.Analyst
import app.network4.NetworkConnectivityChecker
import distance.DistanceCalculator
import app.mvi.LoadingListener
import app.invite8.InviteService
import app.signal.RefreshSignal
import app.promo6.AnalyticsEvents
import app.di.factories.LinkHelper
import app.di.factories.InviteLinkInfoProvider
import app.location4.LocationPermissionState
import app.flow.FlowNavigator
import app.network.ReactionApi
import app.dialogs.InviteDialogLauncher
import app.dialogs.RewardDialogLauncher
import app.location2.LocationSyncRepository as PlacesFeatureFlags
import app.location6.PlaceRepository as PlaceLocalDataSource

/**
 * A Kotlin interface with no default bodies, so the implementing class must supply every member
 * below. Several of the returned types, such as FlowNavigator, ContactsSource and
 * PromoFeatureRepository, are the same ones the provider objects in this package take as
 * arguments.
 */
interface AppDependencies {
    fun getProfileRepositoryHolder(): FcmTokenService
    fun getTriggerSource(): TriggerSource
    fun getUserIdMapper(): UserIdMapper
    val context: Context
    fun getFlowNavigator(): FlowNavigator
    fun getReactionApi(): ReactionApi
    fun getGroupDialogLauncher(): GroupDialogLauncher
    val inviteDialogLauncher: InviteDialogLauncher
    fun getRewardDialogLauncher(): RewardDialogLauncher
    fun getCheckInDialogLauncher(): CheckInDialogLauncher
    val updateProfileUseCase: LocationPermissionController
    fun getSendInviteMessageAction(): SendInviteMessageAction
    val markIntroFlowAsPassedUseCase: ProfileProgressSubscribeAction
    fun getProgressView(): ProgressView
    fun getPwrtStorage(): NetworkConnectivityChecker
    fun getInviteService(): InviteService
    fun getJoinViaCodeDialogController(): JoinDialogLauncher
    val loadingConsumer: LoadingListener
    fun getHistoryDataRepository(): HistoryRepository
    fun getLinkHelper(): LinkHelper
    fun getInviteLinkInfoProvider(): InviteLinkInfoProvider
    /**
     * PlacesFeatureFlags is an import alias for LocationSyncRepository, so this getter and
     * getLocationSyncRepository below declare the same return type.
     */
    fun getPlacesFeatureFlags(): PlacesFeatureFlags
    /**
     * PlaceLocalDataSource aliases app.location6.PlaceRepository, a different class from the
     * app.groups.data.PlaceRepository returned by placeRepository further down. DebugModule takes
     * this same aliased type.
     */
    fun getPlaceRepositoryLocation(): PlaceLocalDataSource
    val locationCache: LocationCache
    val sampleDataSource: SampleDataSource
    val userProfileRepository: UserProfileRepository
    fun getFeatureProvider(): FeatureProvider
    fun getPremiumRepository(): PremiumRepository
    val groupRepository: GroupRepository
    fun getGeocodingRepository(): GeocodingRepository
    fun getLocationGroupRepository(): LocationGroupRepository
    fun getPlaceActionQueue(): PlaceActionQueue
    fun getLocationSyncRepository(): LocationSyncRepository
    fun getAppUpdater(): AppUpdater
    fun getDistanceCalculator(): DistanceCalculator
    fun getGeofenceRegistrar(): GeofenceRegistrar
    fun getAnalyticsEvents(): AnalyticsEvents
    val analyst: Analyst
    val purchaseStore: PurchaseStore
    /**
     * This is app.groups.data.PlaceRepository, not the app.location6 class behind
     * getPlaceRepositoryLocation.
     */
    val placeRepository: PlaceRepository
    fun getRefreshSignal(): RefreshSignal
    val promoFeatureRepository: PromoFeatureRepository
    fun getLocationUpdatesManager(): LocationUpdatesManager
    val locationPermissionState: LocationPermissionState
    fun getLocationSettingsChecker(): LocationSettingsChecker
    /** The flow router, which the location permission dialog's view model takes. */
    val flowRouter: app.flow.ScreenRouting
    val playerControls: PlayerControls
    /**
     * Returns ContactsSource, the type that MapModule and HistoryModule pass to their presenters
     * as the navigation provider.
     */
    fun getNavigationProvider5(): ContactsSource
    fun getShortcutRefresher(): ShortcutRefresher
    fun getFragmentLauncher(): FragmentLauncher
    fun getResultLauncher(): ResultLauncher
    /**
     * The same InviteLookup the invite flow reads; the map's invite code is looked up through it.
     */
    val mapProvider: invites.InviteLookup
}
