/*
 * Builds the startup screen's ViewModel. create takes the startup dependencies as arguments, hands
 * most of them unchanged to the StartupViewModel constructor, and builds two more itself: an error
 * reporter and an invitation result reporter. The object holds no state, so each call yields a
 * new, independent view model, and whoever supplies the arguments decides whether dependencies are
 * shared between view models. The result is typed as ViewModel, so it can be returned from a
 * ViewModelProvider.Factory, but callers do not see the concrete StartupViewModel type.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.auth4.AuthCompletableProvider
import app.common.AttributionSetupAction
import app.common.BatteryLevelSaver
import app.common.DeeplinkIntentMapper
import app.common.DriveModeFeatureSaver
import app.common.LocationFeatureSaver
import app.contacts.IntentHolder
import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver
import app.di9.CachedProfileProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.NotificationFlagProvider
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressSetAction
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressStateSupplier
import app.di9.ProfileWithCacheFallback
import app.di9.RepositoryFlagProvider
import app.di9.SyncProfileAnalytics
import app.di9.UserPropertiesResetAction
import app.di9.UserPropertySetAction
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.groups.GetOtherMemberName
import app.groups.RefreshGroupsCompletable
import app.invitation2.InvitationResultReporter
import app.limits.ActiveGroupPremium
import app.limits.RefreshTimeoutCompletable
import app.onboarding3.OnboardingTypeProvider
import app.promo8.FeatureProvider
import app.promo8.PromoFeatureRepository
import app.reminder.ReminderScheduler
import app.startup.BooleanFlagSource
import app.startup.StartupViewModel
import app.webauth.AutologinFlow
import auth.AuthRepository
import analytics.Analyst
import relay.ConsentFlowChangeRelayImpl
import navigation4.ScreenFactory

/**
 * Factory for creating the startup view model from its root dependencies.
 */
object SplashViewModelFactory {

    /**
     * Every parameter is required and has no default, so each call site must supply all of them.
     * The body passes everything by name, so the order of these parameters matters only to callers
     * that pass arguments positionally; changing it does not affect the StartupViewModel call. Two
     * arguments are renamed on the way through: checkGetStartedShownUseCase becomes
     * hasSeenIntroUseCase and webWeb2WebLoginManager becomes web2webLoginManager, so a search for
     * one name will not find the other. The analyst is never passed on directly; it is used only
     * to build the InvitationResultReporter.
     */
    fun create(
        loginUseCase: AuthCompletableProvider,
        waitForAttributionAndStartConfigLoadingUseCase: AttributionSetupAction,
        // Invite
        getInviteIdUseCase: InviteLinkProvider,
        getProfileUseCase: ProfileWithCacheFallback,
        //Groups
        updateGroupsUseCase: RefreshGroupsCompletable,
        // GPS
        setShouldCheckGpsEnabledUseCase: ProfileProgressSetAction,
        //Flow Router
        flowRouter: ScreenRouting,
        splashNavigationProvider: ScreenFactory,
        // Tutorial
        getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
        // Subscription
        refreshPremiumStatusUseCase: RefreshTimeoutCompletable,
        cacheLocationFeatureUseCase: LocationFeatureSaver,
        cacheLowBatteryBoundaryValueUseCase: BatteryLevelSaver,
        // Drive Mode
        cacheDriveModeFeatureUseCase: DriveModeFeatureSaver,
        checkOnboardingPassedUseCase: ProfileFlagSync,
        isFakeSubscriptionUnlockedUseCase: ProfileProgressStateSupplier,
        getInviteInfoUseCase: InviteResolver,
        updateAnalyticsIdUseCase: SyncProfileAnalytics,
        getProfileFromCacheUseCase: CachedProfileProvider,
        checkIsGroupPremiumUseCase: ActiveGroupPremium,
        featureProvider: FeatureProvider,
        // Remote config
        remoteConfig: PromoFeatureRepository,
        analyst: Analyst,
        consentFlowChangeRelay: BooleanFlagSource,
        dailyNotificationScheduler: ReminderScheduler,
        getOnboardingTypeUseCase: OnboardingTypeProvider,
        checkGetStartedShownUseCase: RepositoryFlagProvider,
        tryWeb2WebAutologinUseCase: AutologinFlow,
        webWeb2WebLoginManager: AuthRepository,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        checkIntroFlowPassedUseCase: NotificationFlagProvider,
        setInitialUserPropertiesUseCase: UserPropertiesResetAction,
        getRandomFriendNameFromGroupsUseCase: GetOtherMemberName,
        setRandomFriendNamePropertyUseCase: UserPropertySetAction,
        intentHolder: IntentHolder,
        handleNavigationFromPush: DeeplinkIntentMapper

    ): ViewModel {
        // Named arguments bind each value to its constructor parameter regardless of order, so
        // renaming a parameter of StartupViewModel makes this call fail to compile rather than
        // silently shift values. errorReporter does not come from the caller: each call builds a
        // fresh ConsentFlowChangeRelayImpl around a new DefaultErrorMapper, so no two view models
        // from this factory share one. Each call likewise creates a new InvitationResultReporter
        // around the given analyst. Every other argument is passed through as the same reference
        // the caller supplied.
        return StartupViewModel(
            loginUseCase = loginUseCase,
            waitForAttributionAndStartConfigLoadingUseCase = waitForAttributionAndStartConfigLoadingUseCase,
            getInviteIdUseCase = getInviteIdUseCase,
            getInviteInfoUseCase = getInviteInfoUseCase,
            getProfileUseCase = getProfileUseCase,
            getProfileFromCacheUseCase = getProfileFromCacheUseCase,
            updateGroupsUseCase = updateGroupsUseCase,
            getTutorialNavigationArgumentUseCase = getTutorialNavigationArgumentUseCase,
            setShouldCheckGpsEnabledUseCase = setShouldCheckGpsEnabledUseCase,
            refreshPremiumStatusUseCase = refreshPremiumStatusUseCase,
            cacheLocationFeatureUseCase = cacheLocationFeatureUseCase,
            cacheLowBatteryBoundaryValueUseCase = cacheLowBatteryBoundaryValueUseCase,
            cacheDriveModeFeatureUseCase = cacheDriveModeFeatureUseCase,
            checkOnboardingPassedUseCase = checkOnboardingPassedUseCase,
            isFakeSubscriptionUnlockedUseCase = isFakeSubscriptionUnlockedUseCase,
            updateAnalyticsIdUseCase = updateAnalyticsIdUseCase,
            setInitialUserPropertiesUseCase = setInitialUserPropertiesUseCase,
            checkIsGroupPremiumUseCase = checkIsGroupPremiumUseCase,
            flowRouter = flowRouter,
            splashNavigationProvider = splashNavigationProvider,
            featureProvider = featureProvider,
            remoteConfig = remoteConfig,
            errorReporter = ConsentFlowChangeRelayImpl(DefaultErrorMapper()),
            invitationResultReporter = InvitationResultReporter(analyst),
            consentFlowChangeRelay = consentFlowChangeRelay,
            dailyNotificationScheduler = dailyNotificationScheduler,
            getOnboardingTypeUseCase = getOnboardingTypeUseCase,
            hasSeenIntroUseCase = checkGetStartedShownUseCase,
            tryWeb2WebAutologinUseCase = tryWeb2WebAutologinUseCase,
            web2webLoginManager = webWeb2WebLoginManager,
            isNewIntroFlowEnabledUseCase = isNewIntroFlowEnabledUseCase,
            checkIntroFlowPassedUseCase = checkIntroFlowPassedUseCase,
            getRandomFriendNameFromGroupsUseCase = getRandomFriendNameFromGroupsUseCase,
            setRandomFriendNamePropertyUseCase = setRandomFriendNamePropertyUseCase,
            intentHolder = intentHolder,
            handleNavigationFromPush = handleNavigationFromPush
        )
    }
}
