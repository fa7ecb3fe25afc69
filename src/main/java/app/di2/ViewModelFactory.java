/*
 * Turns 35 dependency providers into one ViewModel. The constructor and the static create only
 * store the providers. Each get() resolves every provider in parameter order and passes the
 * instances to createImpl. createImpl delegates construction to
 * SplashViewModelFactory.INSTANCE.create and rejects a null result. This class caches nothing, so
 * each get() builds from freshly resolved inputs; single-instance behavior comes only from the
 * DoubleCheck wrapper that DaggerAppComponent places around it.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import app.groups.GetOtherMemberName;
import app.groups.RefreshGroupsCompletable;

import analytics.Analyst;

import app.limits.ActiveGroupPremium;
import app.limits.RefreshTimeoutCompletable;

import app.flow.ScreenRouting;

import app.auth4.AuthCompletableProvider;

import app.onboarding3.OnboardingTypeProvider;

import auth.AuthRepository;

import app.webauth.AutologinFlow;

import app.contacts.IntentHolder;

import navigation4.ScreenFactory;

import app.reminder.ReminderScheduler;

import app.di.factories.InviteLinkProvider;
import app.di.factories.InviteResolver;

import app.startup.BooleanFlagSource;

import app.promo8.FeatureProvider;
import app.promo8.PromoFeatureRepository;

import app.common.AttributionSetupAction;
import app.common.BatteryLevelSaver;
import app.common.DeeplinkIntentMapper;
import app.common.DriveModeFeatureSaver;
import app.common.LocationFeatureSaver;

import app.di9.CachedProfileProvider;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.NotificationFlagProvider;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressSetAction;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressStateSupplier;
import app.di9.ProfileWithCacheFallback;
import app.di9.RepositoryFlagProvider;
import app.di9.SyncProfileAnalytics;
import app.di9.UserPropertiesResetAction;
import app.di9.UserPropertySetAction;

/**
 * Dependencies are stored as providers rather than instances, so building this factory resolves
 * nothing. Every resolution happens inside get().
 */
public final class ViewModelFactory implements dagger.internal.Factory<ViewModel> {
    /**
     * Filled from DaggerAppComponent's hostProvider, the first of the 35 slots; its position must
     * match the first parameter of create, the constructor and createImpl.
     */
    private final javax.inject.Provider<AuthCompletableProvider> authCompletableProvider;

    private final javax.inject.Provider<AttributionSetupAction> attributionSetupAction;

    private final javax.inject.Provider<InviteLinkProvider> inviteLinkProvider;

    /**
     * Filled from routeProvider, which DaggerAppComponent builds from the same profile repository
     * and cached profile used elsewhere in the graph.
     */
    private final javax.inject.Provider<ProfileWithCacheFallback> profileWithCacheFallback;

    /**
     * Filled from storeProvider, which DaggerAppComponent builds from its GroupRepository adapter.
     */
    private final javax.inject.Provider<RefreshGroupsCompletable> refreshGroupsCompletable;

    private final javax.inject.Provider<ProfileProgressSetAction> profileProgressSetAction;

    private final javax.inject.Provider<ScreenRouting> screenRouting;

    private final javax.inject.Provider<ScreenFactory> screenFactory;

    /**
     * Filled from pagerProvider, one of the six providers built on DaggerAppComponent's
     * PremiumRepository adapter.
     */
    private final javax.inject.Provider<ProfileProgressStateProvider> profileProgressStateProvider;

    private final javax.inject.Provider<RefreshTimeoutCompletable> refreshTimeoutCompletable;

    private final javax.inject.Provider<LocationFeatureSaver> locationFeatureSaver;

    private final javax.inject.Provider<BatteryLevelSaver> batteryLevelSaver;

    private final javax.inject.Provider<DriveModeFeatureSaver> driveModeFeatureSaver;

    private final javax.inject.Provider<ProfileFlagSync> profileFlagSync;

    private final javax.inject.Provider<ProfileProgressStateSupplier> profileProgressStateSupplier;

    /**
     * Filled from sessionStoreProvider, which combines three upstream sources in
     * DaggerAppComponent.
     */
    private final javax.inject.Provider<InviteResolver> inviteResolver;

    private final javax.inject.Provider<SyncProfileAnalytics> syncProfileAnalytics;

    /**
     * Filled from DaggerAppComponent's stateProvider, the same CachedProfileProvider that its
     * routeProvider and configProvider are built from. The view model thus gets it directly as
     * well as indirectly.
     */
    private final javax.inject.Provider<CachedProfileProvider> cachedProfileProvider;

    /**
     * Filled from authProvider, the end of DaggerAppComponent's longest chain (purchase store plus
     * three group-derived steps).
     */
    private final javax.inject.Provider<ActiveGroupPremium> activeGroupPremium;

    private final javax.inject.Provider<FeatureProvider> featureProvider;

    /**
     * Filled from contextProvider, which also reaches the view model indirectly through
     * onboardingTypeProvider.
     */
    private final javax.inject.Provider<PromoFeatureRepository> promoFeatureRepository;

    private final javax.inject.Provider<Analyst> analyst;

    private final javax.inject.Provider<BooleanFlagSource> booleanFlagSource;

    private final javax.inject.Provider<ReminderScheduler> reminderScheduler;

    private final javax.inject.Provider<OnboardingTypeProvider> onboardingTypeProvider;

    private final javax.inject.Provider<RepositoryFlagProvider> repositoryFlagProvider;

    private final javax.inject.Provider<AutologinFlow> autologinFlow;

    private final javax.inject.Provider<AuthRepository> authRepository;

    private final javax.inject.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier;

    private final javax.inject.Provider<NotificationFlagProvider> notificationFlagProvider;

    private final javax.inject.Provider<UserPropertiesResetAction> userPropertiesResetAction;

    /**
     * Filled from timerProvider, which DaggerAppComponent builds from the group repository and
     * configProvider.
     */
    private final javax.inject.Provider<GetOtherMemberName> getOtherMemberName;

    private final javax.inject.Provider<UserPropertySetAction> userPropertySetAction;

    /**
     * Filled from navProvider, backed by the same AppComponent getter that getNavigationRouter
     * calls.
     */
    private final javax.inject.Provider<IntentHolder> intentHolder;

    /**
     * The last slot. Filled from the provider DaggerAppComponent builds from its IntentEventParser
     * adapter.
     */
    private final javax.inject.Provider<DeeplinkIntentMapper> deeplinkIntentMapper;

    /**
     * Stores each provider as given. A null one is accepted here and only fails, with
     * NullPointerException, when get() dereferences it.
     */
    public ViewModelFactory(javax.inject.Provider<AuthCompletableProvider> authCompletableProvider,
            javax.inject.Provider<AttributionSetupAction> attributionSetupAction,
            javax.inject.Provider<InviteLinkProvider> inviteLinkProvider,
            javax.inject.Provider<ProfileWithCacheFallback> profileWithCacheFallback,
            javax.inject.Provider<RefreshGroupsCompletable> refreshGroupsCompletable,
            javax.inject.Provider<ProfileProgressSetAction> profileProgressSetAction,
            javax.inject.Provider<ScreenRouting> screenRouting, javax.inject.Provider<ScreenFactory> screenFactory,
            javax.inject.Provider<ProfileProgressStateProvider> profileProgressStateProvider,
            javax.inject.Provider<RefreshTimeoutCompletable> refreshTimeoutCompletable,
            javax.inject.Provider<LocationFeatureSaver> locationFeatureSaver,
            javax.inject.Provider<BatteryLevelSaver> batteryLevelSaver,
            javax.inject.Provider<DriveModeFeatureSaver> driveModeFeatureSaver,
            javax.inject.Provider<ProfileFlagSync> profileFlagSync,
            javax.inject.Provider<ProfileProgressStateSupplier> profileProgressStateSupplier,
            javax.inject.Provider<InviteResolver> inviteResolver,
            javax.inject.Provider<SyncProfileAnalytics> syncProfileAnalytics,
            javax.inject.Provider<CachedProfileProvider> cachedProfileProvider,
            javax.inject.Provider<ActiveGroupPremium> activeGroupPremium,
            javax.inject.Provider<FeatureProvider> featureProvider,
            javax.inject.Provider<PromoFeatureRepository> promoFeatureRepository,
            javax.inject.Provider<Analyst> analyst, javax.inject.Provider<BooleanFlagSource> booleanFlagSource,
            javax.inject.Provider<ReminderScheduler> reminderScheduler,
            javax.inject.Provider<OnboardingTypeProvider> onboardingTypeProvider,
            javax.inject.Provider<RepositoryFlagProvider> repositoryFlagProvider,
            javax.inject.Provider<AutologinFlow> autologinFlow, javax.inject.Provider<AuthRepository> authRepository,
            javax.inject.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier,
            javax.inject.Provider<NotificationFlagProvider> notificationFlagProvider,
            javax.inject.Provider<UserPropertiesResetAction> userPropertiesResetAction,
            javax.inject.Provider<GetOtherMemberName> getOtherMemberName,
            javax.inject.Provider<UserPropertySetAction> userPropertySetAction,
            javax.inject.Provider<IntentHolder> intentHolder,
            javax.inject.Provider<DeeplinkIntentMapper> deeplinkIntentMapper) {
        // These stores do not depend on each other, so their order has no effect. Only the
        // parameter order matters to callers.
        this.authCompletableProvider = authCompletableProvider;
        this.attributionSetupAction = attributionSetupAction;
        this.inviteLinkProvider = inviteLinkProvider;
        this.profileWithCacheFallback = profileWithCacheFallback;
        this.refreshGroupsCompletable = refreshGroupsCompletable;
        this.profileProgressSetAction = profileProgressSetAction;
        this.screenRouting = screenRouting;
        this.screenFactory = screenFactory;
        this.profileProgressStateProvider = profileProgressStateProvider;
        this.refreshTimeoutCompletable = refreshTimeoutCompletable;
        this.locationFeatureSaver = locationFeatureSaver;
        this.batteryLevelSaver = batteryLevelSaver;
        this.driveModeFeatureSaver = driveModeFeatureSaver;
        this.profileFlagSync = profileFlagSync;
        this.profileProgressStateSupplier = profileProgressStateSupplier;
        this.inviteResolver = inviteResolver;
        this.syncProfileAnalytics = syncProfileAnalytics;
        this.cachedProfileProvider = cachedProfileProvider;
        this.activeGroupPremium = activeGroupPremium;
        this.featureProvider = featureProvider;
        this.promoFeatureRepository = promoFeatureRepository;
        this.analyst = analyst;
        this.booleanFlagSource = booleanFlagSource;
        this.reminderScheduler = reminderScheduler;
        this.onboardingTypeProvider = onboardingTypeProvider;
        this.repositoryFlagProvider = repositoryFlagProvider;
        this.autologinFlow = autologinFlow;
        this.authRepository = authRepository;
        this.newIntroFlowEnabledSupplier = newIntroFlowEnabledSupplier;
        this.notificationFlagProvider = notificationFlagProvider;
        this.userPropertiesResetAction = userPropertiesResetAction;
        this.getOtherMemberName = getOtherMemberName;
        this.userPropertySetAction = userPropertySetAction;
        this.intentHolder = intentHolder;
        this.deeplinkIntentMapper = deeplinkIntentMapper;
    }

    /**
     * Static twin of the constructor, with the same 35 parameters in the same order.
     * DaggerAppComponent builds the factory through this method.
     */
    public static ViewModelFactory create(
            javax.inject.Provider<AuthCompletableProvider> authCompletableProvider,
            javax.inject.Provider<AttributionSetupAction> attributionSetupAction,
            javax.inject.Provider<InviteLinkProvider> inviteLinkProvider,
            javax.inject.Provider<ProfileWithCacheFallback> profileWithCacheFallback,
            javax.inject.Provider<RefreshGroupsCompletable> refreshGroupsCompletable,
            javax.inject.Provider<ProfileProgressSetAction> profileProgressSetAction,
            javax.inject.Provider<ScreenRouting> screenRouting, javax.inject.Provider<ScreenFactory> screenFactory,
            javax.inject.Provider<ProfileProgressStateProvider> profileProgressStateProvider,
            javax.inject.Provider<RefreshTimeoutCompletable> refreshTimeoutCompletable,
            javax.inject.Provider<LocationFeatureSaver> locationFeatureSaver,
            javax.inject.Provider<BatteryLevelSaver> batteryLevelSaver,
            javax.inject.Provider<DriveModeFeatureSaver> driveModeFeatureSaver,
            javax.inject.Provider<ProfileFlagSync> profileFlagSync,
            javax.inject.Provider<ProfileProgressStateSupplier> profileProgressStateSupplier,
            javax.inject.Provider<InviteResolver> inviteResolver,
            javax.inject.Provider<SyncProfileAnalytics> syncProfileAnalytics,
            javax.inject.Provider<CachedProfileProvider> cachedProfileProvider,
            javax.inject.Provider<ActiveGroupPremium> activeGroupPremium,
            javax.inject.Provider<FeatureProvider> featureProvider,
            javax.inject.Provider<PromoFeatureRepository> promoFeatureRepository,
            javax.inject.Provider<Analyst> analyst, javax.inject.Provider<BooleanFlagSource> booleanFlagSource,
            javax.inject.Provider<ReminderScheduler> reminderScheduler,
            javax.inject.Provider<OnboardingTypeProvider> onboardingTypeProvider,
            javax.inject.Provider<RepositoryFlagProvider> repositoryFlagProvider,
            javax.inject.Provider<AutologinFlow> autologinFlow, javax.inject.Provider<AuthRepository> authRepository,
            javax.inject.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier,
            javax.inject.Provider<NotificationFlagProvider> notificationFlagProvider,
            javax.inject.Provider<UserPropertiesResetAction> userPropertiesResetAction,
            javax.inject.Provider<GetOtherMemberName> getOtherMemberName,
            javax.inject.Provider<UserPropertySetAction> userPropertySetAction,
            javax.inject.Provider<IntentHolder> intentHolder,
            javax.inject.Provider<DeeplinkIntentMapper> deeplinkIntentMapper) {
        // Forwards every argument in place to the constructor, so the slot order of create and of
        // the constructor stays identical.
        return new ViewModelFactory(authCompletableProvider, attributionSetupAction, inviteLinkProvider, profileWithCacheFallback, refreshGroupsCompletable, profileProgressSetAction, screenRouting, screenFactory, profileProgressStateProvider, refreshTimeoutCompletable, locationFeatureSaver, batteryLevelSaver, driveModeFeatureSaver, profileFlagSync, profileProgressStateSupplier, inviteResolver, syncProfileAnalytics, cachedProfileProvider, activeGroupPremium, featureProvider, promoFeatureRepository, analyst, booleanFlagSource, reminderScheduler, onboardingTypeProvider, repositoryFlagProvider, autologinFlow, authRepository, newIntroFlowEnabledSupplier, notificationFlagProvider, userPropertiesResetAction, getOtherMemberName, userPropertySetAction, intentHolder, deeplinkIntentMapper);
    }

    /**
     * Takes already resolved instances, so a caller without providers can still build the view
     * model. A null result from SplashViewModelFactory.INSTANCE.create raises NullPointerException
     * here instead of being returned.
     */
    public static ViewModel createImpl(AuthCompletableProvider authCompletableProvider,
            AttributionSetupAction attributionSetupAction, InviteLinkProvider inviteLinkProvider,
            ProfileWithCacheFallback profileWithCacheFallback, RefreshGroupsCompletable refreshGroupsCompletable,
            ProfileProgressSetAction profileProgressSetAction, ScreenRouting screenRouting, ScreenFactory screenFactory,
            ProfileProgressStateProvider profileProgressStateProvider, RefreshTimeoutCompletable refreshTimeoutCompletable,
            LocationFeatureSaver locationFeatureSaver, BatteryLevelSaver batteryLevelSaver,
            DriveModeFeatureSaver driveModeFeatureSaver, ProfileFlagSync profileFlagSync,
            ProfileProgressStateSupplier profileProgressStateSupplier, InviteResolver inviteResolver,
            SyncProfileAnalytics syncProfileAnalytics, CachedProfileProvider cachedProfileProvider,
            ActiveGroupPremium activeGroupPremium, FeatureProvider featureProvider, PromoFeatureRepository promoFeatureRepository,
            Analyst analyst, BooleanFlagSource booleanFlagSource, ReminderScheduler reminderScheduler,
            OnboardingTypeProvider onboardingTypeProvider, RepositoryFlagProvider repositoryFlagProvider,
            AutologinFlow autologinFlow, AuthRepository authRepository,
            NewIntroFlowEnabledSupplier newIntroFlowEnabledSupplier, NotificationFlagProvider notificationFlagProvider,
            UserPropertiesResetAction userPropertiesResetAction, GetOtherMemberName getOtherMemberName,
            UserPropertySetAction userPropertySetAction, IntentHolder intentHolder,
            DeeplinkIntentMapper deeplinkIntentMapper) {
        // The created view model passes through dagger.internal.Preconditions.e before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SplashViewModelFactory.INSTANCE.create(authCompletableProvider, attributionSetupAction, inviteLinkProvider, profileWithCacheFallback, refreshGroupsCompletable, profileProgressSetAction, screenRouting, screenFactory, profileProgressStateProvider, refreshTimeoutCompletable, locationFeatureSaver, batteryLevelSaver, driveModeFeatureSaver, profileFlagSync, profileProgressStateSupplier, inviteResolver, syncProfileAnalytics, cachedProfileProvider, activeGroupPremium, featureProvider, promoFeatureRepository, analyst, booleanFlagSource, reminderScheduler, onboardingTypeProvider, repositoryFlagProvider, autologinFlow, authRepository, newIntroFlowEnabledSupplier, notificationFlagProvider, userPropertiesResetAction, getOtherMemberName, userPropertySetAction, intentHolder, deeplinkIntentMapper));
    }

    /**
     * Resolves all 35 providers before construction starts. If any one throws, the providers after
     * it are not called and no view model is built. With DaggerAppComponent's wiring, each adapter
     * behind these providers calls its AppComponent getter again on every resolution.
     */
    @java.lang.Override
    public ViewModel get() {
        // Java evaluates the arguments left to right, so authCompletableProvider is resolved first
        // and deeplinkIntentMapper last. The createImpl result is returned unchanged.
        return createImpl(authCompletableProvider.get(), attributionSetupAction.get(), inviteLinkProvider.get(), profileWithCacheFallback.get(), refreshGroupsCompletable.get(), profileProgressSetAction.get(), screenRouting.get(), screenFactory.get(), profileProgressStateProvider.get(), refreshTimeoutCompletable.get(), locationFeatureSaver.get(), batteryLevelSaver.get(), driveModeFeatureSaver.get(), profileFlagSync.get(), profileProgressStateSupplier.get(), inviteResolver.get(), syncProfileAnalytics.get(), cachedProfileProvider.get(), activeGroupPremium.get(), featureProvider.get(), promoFeatureRepository.get(), analyst.get(), booleanFlagSource.get(), reminderScheduler.get(), onboardingTypeProvider.get(), repositoryFlagProvider.get(), autologinFlow.get(), authRepository.get(), newIntroFlowEnabledSupplier.get(), notificationFlagProvider.get(), userPropertiesResetAction.get(), getOtherMemberName.get(), userPropertySetAction.get(), intentHolder.get(), deeplinkIntentMapper.get());
    }
}
