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

/**
 * Object graph for the whole app, reached through the top-level appComponent property once
 * AppComponentHolder.init has run.
 */
@Component
interface AppComponent {
    /**
     * Each accessor returns the instance of its declared type; pick an accessor by that type, as
     * the property name does not describe it.
     */
    val videoPlayer: PlaceActionQueue
    /**
     * Returns a builder for a further component rather than a finished object.
     */
    val purchaseConfig: InjectingActivity.ComponentBuilder
    val locationProvider: ActiveGroupPremium
    val remoteConfig: HandleNotificationAction
    val featureFlags: FcmTokenService
    val notificationManager: DriveModeController
    val eventBus: PushAnalytics
    val imageLoader: Analyst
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
    val billingClient: Logger2
    val analyticsTracker: GeofenceAnalytics
    val localeProvider: LocationRequestFactory
    val workManager: PlaybackProgress
    val settingsStore: DriveModeLocationUpdater
    val imageCache: ImageCache
    val accountManager: LocationFeatureProvider
    val pushService: com.dradario.familytracker.push.NotificationHelper
    val abTestManager: LocationCleanup
    val connectivityMonitor: LocationBatteryUpdater
    val analyticsConfig: LocationHistoryProcessor
    val timeTracker: GroupsWithPlacesLoader

    // The names that workers, services and receivers call, each one the accessor of that type.
    fun tokenProvider(): TokenProvider = crashReporter
    fun geofenceAnalytics(): GeofenceAnalytics = analyticsTracker
    fun transitionUseCase(): PlaceArrivalNotifier = dispatchers
    fun geofencingDebugRepository(): PlaceActionQueue = videoPlayer
    fun notifyBorderCrossedUseCase(): HandleNotificationAction = remoteConfig
    fun workStatusStore(): LocationBatteryUpdater = connectivityMonitor
    fun locationRequestFactory(): LocationRequestFactory = localeProvider
    fun locationCleanup(): LocationCleanup = abTestManager
    fun driveModeController(): DriveModeController = notificationManager
    fun progressView(): ProgressView = adTracker
    fun activeGroupPremium(): ActiveGroupPremium = locationProvider
    fun notificationHelper(): com.dradario.familytracker.push.NotificationHelper = pushService
    fun pushAnalytics(): PushAnalytics = eventBus
    fun deviceTokenRegistration(): DeviceTokenRegistration = subscriptionManager
    fun syncGroupLocations(): SyncGroupLocations = localDatabase
    fun clearActiveGroupHistory(): ClearActiveGroupHistory = authProvider
    fun fcmTokenService(): FcmTokenService = featureFlags
    fun profileFlagSync(): ProfileFlagSync = preferencesStore

    /**
     * Each setter returns the Builder so calls can chain; build() is the last call and yields the
     * finished component.
     */
    interface Builder {

        fun app(app: App): Builder

        fun build(): AppComponent

        fun analyticsModule(analyticsModule: AnalyticsModule): Builder
        fun appModule(appModule: AppModule2): Builder
    }
}
