/*
 * Declares the accessors that a dependency graph implements so other code can obtain shared
 * services (routing, analytics, feature and promo storage, purchases, auth, consent) without
 * building them itself. Several accessor types match parameters of SplashViewModelFactory.create,
 * such as ScreenRouting, ScreenFactory, AutologinFlow, AuthRepository and IntentHolder.
 */
package app.di2

import app.common.AttributionSetupAction
import app.contacts.IntentHolder
import app.driving.IntentEventParser
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.auth4.AuthManager
import app.di.factories.LinkHelper
import app.di9.NewIntroFlowEnabledSupplier
import app.invite8.InviteService
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.promo6.AttributionDataSource
import app.promo6.BatteryPushStorage
import app.promo6.DriveModeFeatureStorage
import app.promo6.LocationFeatureStorage
import app.promo8.FeatureProvider
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore
import app.reminder.ReminderScheduler
import app.startup.BooleanFlagSource
import app.tracking2.UserPropertyTracker
import app.tracking2.UserTagTracker
import app.trigger.PurchaseFlow
import app.webauth.AutologinFlow
import auth.AuthRepository
import consent2.ConsentManager
import analytics.Analyst
import navigation4.ScreenFactory

/**
 * Dependency interface exposing the objects provided by the application graph.
 */
interface AppComponent {
    /**
     * Only the return type says what this yields: a DriveModeFeatureStorage, not a view model.
     */
    fun getSplashViewModel(): DriveModeFeatureStorage
    fun getSplashNavigationProvider(): ScreenFactory
    fun getDailyNotificationScheduler(): ReminderScheduler
    fun getHomeRouter(): BatteryPushStorage
    fun getFeatureProvider(): FeatureProvider
    fun getPermissionChecker(): UserTagTracker
    fun getLocationTracker(): IntentEventParser
    /**
     * A val here is an abstract property getter that the implementing graph must override, just
     * like the fun accessors.
     */
    val flowRouter: ScreenRouting
    val analyst2: Analyst
    val remoteConfig: PromoFeatureRepository
    val avatarProvider: GroupRepository
    val groupUseCase: UserProfileRepository
    val settingsProvider: PurchaseStore
    val locationRepository: PremiumRepository
    val navigationStore: InviteService
    val eventLogger: AnalyticsEvents
    fun getTutorialRouter(): AuthManager
    /**
     * Yields AttributionSetupAction, the type that create takes as
     * waitForAttributionAndStartConfigLoadingUseCase.
     */
    fun getUserPropertiesRouter(): AttributionSetupAction
    val priceFormatter: PurchaseFlow
    fun getSubscriptionProvider(): UserPropertyTracker
    fun getInviteMessageProvider(): LinkHelper
    fun getWeb2WebLoginManager2(): AuthRepository
    fun getTryWeb2WebAutologinUseCase(): AutologinFlow
    /**
     * Yields BooleanFlagSource, the type that create takes as consentFlowChangeRelay.
     */
    fun getConsentFlowChangeRelay(): BooleanFlagSource
    val navigationCenter: AttributionDataSource
    fun getIsNewIntroFlowEnabledUseCase(): NewIntroFlowEnabledSupplier
    fun getLocationRouter(): LocationFeatureStorage
    /**
     * Yields IntentHolder, the type that create takes as intentHolder, and the same type
     * StartupDependencies returns from getNavigationRouter.
     */
    fun getNavigator(): IntentHolder
    fun getConsentManager(): ConsentManager

}
