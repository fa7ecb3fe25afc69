/*
 * Binds navigation, screen-factory and dialog-launcher interfaces to their implementations. Most
 * providers return a name without a constructor call, which refers to a Kotlin object or
 * companion, so every call yields the same instance. Four are constructed anew on each call:
 * ClosableDialogLauncherImpl, SpecialOfferDialogLauncher, InviteFriendsDialogHost and
 * RewardDialogPresenter. Several same-named interfaces from different packages (ScreenFactory,
 * OnboardingFlowFactory) are told apart by fully qualified return types.
 */
package app.di4

import app.flow2.ScreenFactory
import app.flows.GroupNavigatorImpl
import app.flows.GroupPremiumNavigatorImpl
import app.flows.HelpNavigatorImpl
import app.flows.HistoryNavigatorImpl
import app.flows.InviteNavigatorImpl
import app.flows.MainNavigatorImpl
import app.flows.MapNavigatorImpl
import app.flows.MapTutorialNavigatorImpl
import app.flows.OnboardingFlowFactory
import app.flows.OnboardingNavigatorImpl
import app.flows.PaywallNavigatorImpl
import app.flows.PlaceNavigatorImpl
import app.flows.PremiumNavigatorImpl
import app.flows.ProfileNavigatorImpl
import app.flows.PromoNavigatorImpl
import app.flows.ScoreNavigatorImpl
import app.flows.SettingsNavigatorImpl
import app.flows.SubscriptionNavigatorImpl
import app.flows.UpgradeNavigatorImpl
import app.flows.WelcomeNavigatorImpl
import app.dialogs.CheckInDialogLauncher
import app.dialogs.ClosableDialogLauncher
import app.dialogs.FragmentLauncher
import app.dialogs.GroupDialogLauncher
import app.dialogs.InviteDialogLauncher
import app.dialogs.JoinDialogLauncher
import app.dialogs.PlacementDialogLauncher
import app.dialogs.ResultLauncher
import app.dialogs.RewardDialogLauncher
import app.checkin2.CheckInLauncher
import app.group.create.CreateGroupDialogShower
import app.group.create.GroupFactory
import app.group.premium.GroupDialogShower
import groups.GroupPremiumNavigator
import app.navigation.ContactsSource
import app.invite.navigation.InviteNavigator
import app.invite13.InviteFlowFactory
import app.invite13.InviteFriendsDialogHost
import app.onboarding.providers.OnboardingStreamProvider
import app.onboarding.router.OnboardingRouter
import app.onboarding2.OnboardingNavigationProvider
import app.onboarding6.OnboardingScreenFactory
import app.rating.RatingPromptFactory
import app.tutorial.TutorialStateProvider
import navigation.FragmentProviderFactory
import navigation3.JoinCodeDialogLauncher
import navigation3.NavigationFactory
import specialoffer.dialog.SpecialOfferDialogLauncher
import subscription.PaywallScreenProvider
import ui.reward.RewardDialogPresenter
import ui.reward.RewardOfferProvider
import joincode.DefaultJoinCodeSheetLauncher

object SingletonModule {

    /**
     * ScreenFactory here is the one imported from app.flow2; the other ScreenFactory providers
     * name their package explicitly.
     */
    fun provideFeedRepository(): ScreenFactory = OnboardingNavigatorImpl

    /**
     * A new launcher is created on each call.
     */
    fun provideClock(): PlacementDialogLauncher = SpecialOfferDialogLauncher()

    fun provideLocalizer(): navigation4.ScreenFactory = WelcomeNavigatorImpl

    fun provideAppConfig(): OnboardingScreenFactory = MainNavigatorImpl

    /**
     * Fully qualified and constructed on each call, so callers get separate instances.
     */
    fun provideCacheStore(): ClosableDialogLauncher = ui.dialogs.ClosableDialogLauncherImpl()

    /**
     * JoinCodeDialogLauncher is an object from navigation3; JoinDialogLauncher is bound
     * separately, to DefaultJoinCodeSheetLauncher.
     */
    fun provideLocaleProvider(): CheckInDialogLauncher = JoinCodeDialogLauncher

    fun provideNetworkMonitor(): GroupFactory = GroupNavigatorImpl

    fun provideConnectivityChecker(): ResultLauncher = CreateGroupDialogShower

    fun provideImageLoader(): InviteNavigator = InviteNavigatorImpl

    fun provideFileStorage(): FragmentProviderFactory = PaywallNavigatorImpl

    fun provideSecurityChecker(): GroupDialogLauncher = GroupDialogShower

    fun provideTaskScheduler(): InviteFlowFactory = SubscriptionNavigatorImpl

    /**
     * This OnboardingFlowFactory comes from app.onboarding7 and is a different type from the
     * app.flows.OnboardingFlowFactory object returned by provideLogger.
     */
    fun provideDatabaseHelper(): app.onboarding7.OnboardingFlowFactory = ProfileNavigatorImpl

    fun provideNotificationChannels(): app.navigation.ScreenFactory = PlaceNavigatorImpl

    /**
     * Bound to the joincode package's ScreenFactory, not the app.flow2 one.
     */
    fun provideDeviceIdentity(): joincode.ScreenFactory = MapNavigatorImpl

    /**
     * A new dialog host is constructed on each call.
     */
    fun provideAdvertisingIdProvider(): InviteDialogLauncher = InviteFriendsDialogHost()

    fun provideRemoteFlags(): TutorialStateProvider = MapTutorialNavigatorImpl

    fun provideSchedulerPolicy(): FragmentLauncher = CheckInLauncher

    /**
     * Returns the app.flows.OnboardingFlowFactory object, typed as OnboardingRouter.
     */
    fun provideLogger(): OnboardingRouter = OnboardingFlowFactory

    fun provideSecureRandom(): GroupPremiumNavigator = GroupPremiumNavigatorImpl

    fun provideJsonParser(): ContactsSource = HistoryNavigatorImpl

    fun provideRetryPolicy(): RatingPromptFactory = ScoreNavigatorImpl

    fun provideFormatter(): OnboardingNavigationProvider = PromoNavigatorImpl

    fun provideTimeZoneProvider(): JoinDialogLauncher = DefaultJoinCodeSheetLauncher

    fun provideResourcesHolder(): NavigationFactory = HelpNavigatorImpl

    fun provideAssetLoader(): OnboardingStreamProvider = PremiumNavigatorImpl

    fun provideBundleStore(): PaywallScreenProvider = SettingsNavigatorImpl

    /**
     * A new presenter is constructed on each call, unlike the object-based bindings around it.
     */
    fun provideSessionTimer(): RewardDialogLauncher = RewardDialogPresenter()

    fun provideWorkManager(): RewardOfferProvider = UpgradeNavigatorImpl
}
