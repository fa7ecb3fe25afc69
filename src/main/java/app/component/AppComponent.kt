/*
 * Declares the app-wide Dagger component, a graph of application objects that other code reads
 * through getters instead of having them injected. Each abstract val is a provision accessor whose
 * value is the graph's binding for its type. The functions near the end only return some of those
 * same accessors under a second name, so each such pair reads a single binding. Builder takes the
 * App and two module instances, and build() yields the component. AppComponentHolder keeps the
 * built component, and appComponent reads it from there.
 */
package app.component

import com.dradario.familytracker.App
import app.location.LocationHistoryProcessor
import app.limits.ActiveGroupPremium
import analytics.Analyst
import app.dashboard.ClearActiveGroupHistory
import app.dashboard.GetCurrentLocationUseCase
import app.dashboard.HandleNotificationAction
import app.dashboard.LocationBatteryUpdater
import app.dashboard.SaveLocationsWithBattery
import app.dashboard.SyncGroupLocations
import dagger.Component
import app.auth2.TokenProvider
import app.drivemode3.DriveModeController
import app.progress.ProgressView
import app.push3.PushEventListener
import app.analytics2.EventLogger as Logger2
import app.playback.PlaybackProgress
import app.promo6.BatteryLevelProvider
import app.promo6.BatteryPushStorage
import app.di4.AnalyticsModule
import app.di4.AppModule2
import app.locationsetup.DriveModeLocationUpdater
import app.locationsetup.LocationCleanup
import app.locationsetup.LocationRequestFactory
import imagecache.ImageCache
import app.analytics6.GeofenceAnalytics
import app.analytics6.PushAnalytics
import app.profile.data.FcmTokenService
import app.common.BatteryLevelPusher
import app.common.LocationFeatureProvider
import app.common.ShouldPushBatteryCheck
import app.data.PlaceActionQueue
import app.di9.DeviceTokenRegistration
import app.di9.ProfileFlagSync
import places.arrival.PlaceArrivalNotifier
import app.groups6.GroupsWithPlacesLoader
import android.app.Application
import android.content.Context
import analytics4.AmplitudeConsentHandler
import app.analytics4.PurchaseEventLogger
import app.auth5.LoginStateStore
import app.billing.Purchaser
import app.billing2.BillingManager
import app.common.AttributionSetupAction
import app.contact.ContactConverter
import app.contacts.InviteLinkInfoRepository
import app.deeplink.LinkHandler
import app.firebase.FirebasePredictionManager
import app.di9.FirebaseIdCacheClearer
import app.driveinfo.analytics.DriveInfoAnalyticsTracker
import app.drivemode3.PurchaseCompletable
import app.flowcontrol.FlowControllerStorage
import app.groups.GetActiveGroup
import app.groups.data.GroupRepository
import app.invite8.InviteService
import app.location2.GeocodingRepository
import app.location2.HistoryRepository
import app.location2.LocationCache
import app.location2.LocationGroupRepository
import app.location2.LocationSyncRepository
import app.location2.MapTypeRepository
import app.location2.RefreshTrigger
import app.location2.SampleDataSource
import app.location4.GeofenceRegistrar
import app.location4.LocationPermissionState
import app.location4.LocationProvider
import app.location4.LocationUpdatesManager
import app.location6.PlaceRepository as PlaceLocalDataSource
import app.network.PlacesApi
import app.network.ReactionApi
import app.network4.NetworkConnectivityChecker
import app.onboarding5.RetryEvents
import app.location2.LocationSyncRepository as PlacesFeatureFlags
import app.playback.PlayerControls
import app.profile.data.CompletableProvider
import app.profile.data.GroupSettingsRepository
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.promo6.DriveModeFeatureStorage
import app.promo6.LocationFeatureStorage
import app.promo8.FeatureProvider
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore
import app.push5.PushOpenListener
import app.reminder.ReminderScheduler
import app.signal.RefreshSignal
import app.startup.BooleanFlagSource
import app.tracking2.UserPropertyTracker
import app.tracking2.UserTagTracker
import app.tracking2.ValueHolder
import app.trigger.PurchaseFlow
import app.trigger.Trigger
import app.webauth.AutologinFlow
import auth.AuthRepository
import auth.SessionState
import com.dradario.familytracker.common.network.receiver.NetworkChangeReceiver
import com.google.gson.Gson
import consent2.ConsentManager
import distance.DistanceCalculator
import invites.InviteLookup
import nearbyplaces.NearbyPlacesRepository
import onboarding.notification.ReturnNotificationRequestProvider
import onboarding.ui.ActionSource
import pushpermission.PushRequestPermissionResultHandler
import user.identity.UserIdMapper
import session.UserSessionManager

/**
 * Dagger implements every abstract property below in the generated component and returns the
 * graph's binding for its type. Whether two reads give the same instance depends on that binding's
 * scope, which is not set in this interface.
 */
@Component
interface AppComponent {
    /**
     * Typed PlaceActionQueue; geofencingDebugRepository() further down returns this same property,
     * so both names read one binding.
     */
    val videoPlayer: PlaceActionQueue
    /**
     * InjectingActivity is neither imported nor qualified, so it is declared in package
     * app.component, and this accessor hands out its nested ComponentBuilder.
     */
    val purchaseConfig: InjectingActivity.ComponentBuilder

    /**
     * App-wide objects that the activity component (DaggerInjectingActivity) hands on to the
     * feature components and to the activity's own bindings; one accessor per type.
     */
    val application: Application
    val context: Context
    val purchaseEventLogger: PurchaseEventLogger
    /**
     * Written with its full package because no import covers AuthManager.
     */
    val authManager: app.auth4.AuthManager
    val loginStateStore: LoginStateStore
    val purchaser: Purchaser
    val billingManager: BillingManager
    val attributionSetupAction: AttributionSetupAction
    val contactConverter: ContactConverter
    val inviteLinkInfoRepository: InviteLinkInfoRepository
    val firebaseIdCacheClearer: FirebaseIdCacheClearer
    val driveInfoAnalyticsTracker: DriveInfoAnalyticsTracker
    val purchaseCompletable: PurchaseCompletable
    val flowControllerStorage: FlowControllerStorage
    val getActiveGroup: GetActiveGroup
    val groupRepository: GroupRepository
    /**
     * Three different types share the simple name PlaceRepository (app.groups.data, app.groups5,
     * app.places7), so each one is fully qualified; a fourth, app.location6.PlaceRepository, is
     * imported as PlaceLocalDataSource for placeLocalDataSource.
     */
    val placeRepository: app.groups.data.PlaceRepository
    val remotePlaceRepository: app.groups5.PlaceRepository
    val localPlaceRepository: app.places7.PlaceRepository
    val inviteService: InviteService
    val inviteLookup: InviteLookup
    val geocodingRepository: GeocodingRepository
    /**
     * Typed app.location2.HistoryRepository; the property called historyRepository further down
     * has a different type, BatteryPushStorage.
     */
    val historyDataRepository: HistoryRepository
    val locationCache: LocationCache
    val locationGroupRepository: LocationGroupRepository
    /**
     * LocationSyncRepository is also imported under the alias PlacesFeatureFlags, so
     * placesFeatureFlags below has this same type and resolves the same binding.
     */
    val locationSyncRepository: LocationSyncRepository
    val mapTypeRepository: MapTypeRepository
    val refreshTrigger: RefreshTrigger
    val sampleDataSource: SampleDataSource
    val geofenceRegistrar: GeofenceRegistrar
    val locationPermissionState: LocationPermissionState
    /**
     * Typed app.location4.LocationProvider; it has nothing to do with the locationProvider
     * property further down, which returns ActiveGroupPremium.
     */
    val lastLocationProvider: LocationProvider
    val locationUpdatesManager: LocationUpdatesManager
    val placeLocalDataSource: PlaceLocalDataSource
    val placesApi: PlacesApi
    val reactionApi: ReactionApi
    val networkConnectivityChecker: NetworkConnectivityChecker
    val networkChangeReceiver: NetworkChangeReceiver
    val retryEvents: RetryEvents
    val placesFeatureFlags: PlacesFeatureFlags
    val playerControls: PlayerControls
    val completableProvider: CompletableProvider
    val groupSettingsRepository: GroupSettingsRepository
    val premiumRepository: PremiumRepository
    val userProfileRepository: UserProfileRepository
    val analyticsEvents: AnalyticsEvents
    val attributionDataSource: AttributionDataSource
    val driveModeFeatureStorage: DriveModeFeatureStorage
    val locationFeatureStorage: LocationFeatureStorage
    val featureProvider: FeatureProvider
    val promoFeatureRepository: PromoFeatureRepository
    val purchaseStore: PurchaseStore
    val pushOpenListener: PushOpenListener
    val reminderScheduler: ReminderScheduler
    val refreshSignal: RefreshSignal
    val consentFlowChangeRelay: BooleanFlagSource
    val userPropertyTracker: UserPropertyTracker
    val userTagTracker: UserTagTracker
    val purchaseScreenIdManager: ValueHolder
    val purchaseFlow: PurchaseFlow
    val purchaseCompleteTrigger: Trigger
    val autologinFlow: AutologinFlow
    val authRepository: AuthRepository
    val sessionState: SessionState
    val gson: Gson
    val consentManager: ConsentManager
    val distanceCalculator: DistanceCalculator
    val nearbyPlacesRepository: NearbyPlacesRepository
    val returnNotificationRequestProvider: ReturnNotificationRequestProvider
    val resumeEventProvider: ActionSource
    val userIdMapper: UserIdMapper
    val amplitudeConsentHandler: AmplitudeConsentHandler
    val pushRequestPermissionResultHandler: PushRequestPermissionResultHandler
    val userSessionManager: UserSessionManager
    val linkHandler: LinkHandler
    val firebasePredictionManager: FirebasePredictionManager
    /**
     * UserInteractionTracker has no import either, so it also comes from package app.component.
     */
    val userInteractionTracker: UserInteractionTracker

    /**
     * From here to the end of the list Dagger resolves each accessor by its type alone, so
     * locationProvider yields an ActiveGroupPremium and remoteConfig a HandleNotificationAction.
     * Many of these are also reached through a named function below.
     */
    val locationProvider: ActiveGroupPremium
    val remoteConfig: HandleNotificationAction
    val featureFlags: FcmTokenService
    val notificationManager: DriveModeController
    val eventBus: PushAnalytics
    val analyst: Analyst
    /** The Amplitude tracker holder, whose current Amplitude client takes the app's allowed events. */
    val amplitudeTrackerProvider: analytics2.AmplitudeTrackerProvider
    val userSession: ShouldPushBatteryCheck
    val crashReporter: TokenProvider
    val syncScheduler: SaveLocationsWithBattery
    val networkClient: BatteryLevelPusher
    val historyRepository: BatteryPushStorage
    val subscriptionManager: DeviceTokenRegistration
    val deviceInfo: BatteryLevelProvider
    val dispatchers: PlaceArrivalNotifier
    val storageProvider: PushEventListener
    val adTracker: ProgressView
    val localDatabase: SyncGroupLocations
    val authProvider: ClearActiveGroupHistory
    val preferencesStore: ProfileFlagSync
    val clock: GetCurrentLocationUseCase
    /**
     * Typed EventLogger from app.analytics2, which is imported under the alias Logger2.
     */
    val billingClient: Logger2
    val analyticsTracker: GeofenceAnalytics
    val localeProvider: LocationRequestFactory
    val workManager: PlaybackProgress
    val settingsStore: DriveModeLocationUpdater
    val imageCache: ImageCache
    val accountManager: LocationFeatureProvider
    /**
     * Qualified with its full package because NotificationHelper is not imported;
     * notificationHelper() below returns this property.
     */
    val pushService: com.dradario.familytracker.push.NotificationHelper
    val abTestManager: LocationCleanup
    val connectivityMonitor: LocationBatteryUpdater
    val analyticsConfig: LocationHistoryProcessor
    /**
     * The function list below gives this accessor no second name, so callers reach
     * GroupsWithPlacesLoader only as timeTracker.
     */
    val timeTracker: GroupsWithPlacesLoader

    // The names that workers, services and receivers call, each one the accessor of that type.
    fun tokenProvider(): TokenProvider = crashReporter
    /**
     * Each body only returns the property it names and adds no binding of its own. If one of those
     * properties changes type, the matching function's return type has to change with it.
     */
    fun geofenceAnalytics(): GeofenceAnalytics = analyticsTracker
    fun transitionUseCase(): PlaceArrivalNotifier = dispatchers
    /**
     * Returns videoPlayer, which is declared above the shared-object block, so this name and that
     * property resolve the same PlaceActionQueue binding.
     */
    fun geofencingDebugRepository(): PlaceActionQueue = videoPlayer
    fun notifyBorderCrossedUseCase(): HandleNotificationAction = remoteConfig
    fun workStatusStore(): LocationBatteryUpdater = connectivityMonitor
    fun locationRequestFactory(): LocationRequestFactory = localeProvider
    fun locationCleanup(): LocationCleanup = abTestManager
    fun driveModeController(): DriveModeController = notificationManager
    fun progressView(): ProgressView = adTracker
    /**
     * Returns locationProvider, the ActiveGroupPremium accessor, not lastLocationProvider, which
     * is the LocationProvider one.
     */
    fun activeGroupPremium(): ActiveGroupPremium = locationProvider
    fun notificationHelper(): com.dradario.familytracker.push.NotificationHelper = pushService
    fun pushAnalytics(): PushAnalytics = eventBus
    fun deviceTokenRegistration(): DeviceTokenRegistration = subscriptionManager
    fun syncGroupLocations(): SyncGroupLocations = localDatabase
    fun clearActiveGroupHistory(): ClearActiveGroupHistory = authProvider
    fun fcmTokenService(): FcmTokenService = featureFlags
    fun profileFlagSync(): ProfileFlagSync = preferencesStore

    /**
     * app(), analyticsModule() and appModule() each return the builder so the calls can be
     * chained, and build() comes last to produce the AppComponent.
     */
    interface Builder {

        /**
         * Supplies the App instance to the builder.
         */
        fun app(app: App): Builder

        fun build(): AppComponent

        /**
         * The caller passes these module objects in, so each one has to be constructed before
         * build().
         */
        fun analyticsModule(analyticsModule: AnalyticsModule): Builder
        fun appModule(appModule: AppModule2): Builder
    }
}
