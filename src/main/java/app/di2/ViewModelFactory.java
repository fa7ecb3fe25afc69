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
 * Builds the startup ViewModel from 35 providers. The object holds only providers, and nothing is
 * resolved until get(). The fields, constructor, create, createImpl and get all list the
 * dependencies in one order, and so does the call in DaggerAppComponent. A new dependency has to
 * be added at the same position in all six places.
 */
public final class ViewModelFactory implements k70.c_2<ViewModel> {
    /**
     * Every field type is distinct, so a swapped assignment or argument anywhere in this class
     * fails to compile.
     */
    private final l70.a_2<AuthCompletableProvider> authCompletableProvider;

    private final l70.a_2<AttributionSetupAction> attributionSetupAction;

    private final l70.a_2<InviteLinkProvider> inviteLinkProvider;

    private final l70.a_2<ProfileWithCacheFallback> profileWithCacheFallback;

    private final l70.a_2<RefreshGroupsCompletable> refreshGroupsCompletable;

    private final l70.a_2<ProfileProgressSetAction> profileProgressSetAction;

    private final l70.a_2<ScreenRouting> screenRouting;

    private final l70.a_2<ScreenFactory> screenFactory;

    private final l70.a_2<ProfileProgressStateProvider> profileProgressStateProvider;

    private final l70.a_2<RefreshTimeoutCompletable> refreshTimeoutCompletable;

    private final l70.a_2<LocationFeatureSaver> locationFeatureSaver;

    private final l70.a_2<BatteryLevelSaver> batteryLevelSaver;

    private final l70.a_2<DriveModeFeatureSaver> driveModeFeatureSaver;

    private final l70.a_2<ProfileFlagSync> profileFlagSync;

    private final l70.a_2<ProfileProgressStateSupplier> profileProgressStateSupplier;

    private final l70.a_2<InviteResolver> inviteResolver;

    private final l70.a_2<SyncProfileAnalytics> syncProfileAnalytics;

    private final l70.a_2<CachedProfileProvider> cachedProfileProvider;

    private final l70.a_2<ActiveGroupPremium> activeGroupPremium;

    private final l70.a_2<FeatureProvider> featureProvider;

    private final l70.a_2<PromoFeatureRepository> promoFeatureRepository;

    private final l70.a_2<Analyst> analyst;

    private final l70.a_2<BooleanFlagSource> booleanFlagSource;

    private final l70.a_2<ReminderScheduler> reminderScheduler;

    private final l70.a_2<OnboardingTypeProvider> onboardingTypeProvider;

    private final l70.a_2<RepositoryFlagProvider> repositoryFlagProvider;

    private final l70.a_2<AutologinFlow> autologinFlow;

    private final l70.a_2<AuthRepository> authRepository;

    private final l70.a_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier;

    private final l70.a_2<NotificationFlagProvider> notificationFlagProvider;

    private final l70.a_2<UserPropertiesResetAction> userPropertiesResetAction;

    private final l70.a_2<GetOtherMemberName> getOtherMemberName;

    private final l70.a_2<UserPropertySetAction> userPropertySetAction;

    private final l70.a_2<IntentHolder> intentHolder;

    private final l70.a_2<DeeplinkIntentMapper> deeplinkIntentMapper;

    /**
     * Stores each provider as given. None is called here, so building the factory does no work in
     * any dependency.
     */
    public ViewModelFactory(l70.a_2<AuthCompletableProvider> authCompletableProvider,
            l70.a_2<AttributionSetupAction> attributionSetupAction,
            l70.a_2<InviteLinkProvider> inviteLinkProvider,
            l70.a_2<ProfileWithCacheFallback> profileWithCacheFallback,
            l70.a_2<RefreshGroupsCompletable> refreshGroupsCompletable,
            l70.a_2<ProfileProgressSetAction> profileProgressSetAction,
            l70.a_2<ScreenRouting> screenRouting, l70.a_2<ScreenFactory> screenFactory,
            l70.a_2<ProfileProgressStateProvider> profileProgressStateProvider,
            l70.a_2<RefreshTimeoutCompletable> refreshTimeoutCompletable,
            l70.a_2<LocationFeatureSaver> locationFeatureSaver,
            l70.a_2<BatteryLevelSaver> batteryLevelSaver,
            l70.a_2<DriveModeFeatureSaver> driveModeFeatureSaver,
            l70.a_2<ProfileFlagSync> profileFlagSync,
            l70.a_2<ProfileProgressStateSupplier> profileProgressStateSupplier,
            l70.a_2<InviteResolver> inviteResolver,
            l70.a_2<SyncProfileAnalytics> syncProfileAnalytics,
            l70.a_2<CachedProfileProvider> cachedProfileProvider,
            l70.a_2<ActiveGroupPremium> activeGroupPremium,
            l70.a_2<FeatureProvider> featureProvider,
            l70.a_2<PromoFeatureRepository> promoFeatureRepository,
            l70.a_2<Analyst> analyst, l70.a_2<BooleanFlagSource> booleanFlagSource,
            l70.a_2<ReminderScheduler> reminderScheduler,
            l70.a_2<OnboardingTypeProvider> onboardingTypeProvider,
            l70.a_2<RepositoryFlagProvider> repositoryFlagProvider,
            l70.a_2<AutologinFlow> autologinFlow, l70.a_2<AuthRepository> authRepository,
            l70.a_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier,
            l70.a_2<NotificationFlagProvider> notificationFlagProvider,
            l70.a_2<UserPropertiesResetAction> userPropertiesResetAction,
            l70.a_2<GetOtherMemberName> getOtherMemberName,
            l70.a_2<UserPropertySetAction> userPropertySetAction,
            l70.a_2<IntentHolder> intentHolder,
            l70.a_2<DeeplinkIntentMapper> deeplinkIntentMapper) {
        // Each assignment is one-to-one with a parameter of the same name; none is transformed or
        // skipped.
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
     * Static pass-through to the constructor with the same arguments in the same order.
     * DaggerAppComponent builds the factory this way.
     */
    public static ViewModelFactory create(
            l70.a_2<AuthCompletableProvider> authCompletableProvider,
            l70.a_2<AttributionSetupAction> attributionSetupAction,
            l70.a_2<InviteLinkProvider> inviteLinkProvider,
            l70.a_2<ProfileWithCacheFallback> profileWithCacheFallback,
            l70.a_2<RefreshGroupsCompletable> refreshGroupsCompletable,
            l70.a_2<ProfileProgressSetAction> profileProgressSetAction,
            l70.a_2<ScreenRouting> screenRouting, l70.a_2<ScreenFactory> screenFactory,
            l70.a_2<ProfileProgressStateProvider> profileProgressStateProvider,
            l70.a_2<RefreshTimeoutCompletable> refreshTimeoutCompletable,
            l70.a_2<LocationFeatureSaver> locationFeatureSaver,
            l70.a_2<BatteryLevelSaver> batteryLevelSaver,
            l70.a_2<DriveModeFeatureSaver> driveModeFeatureSaver,
            l70.a_2<ProfileFlagSync> profileFlagSync,
            l70.a_2<ProfileProgressStateSupplier> profileProgressStateSupplier,
            l70.a_2<InviteResolver> inviteResolver,
            l70.a_2<SyncProfileAnalytics> syncProfileAnalytics,
            l70.a_2<CachedProfileProvider> cachedProfileProvider,
            l70.a_2<ActiveGroupPremium> activeGroupPremium,
            l70.a_2<FeatureProvider> featureProvider,
            l70.a_2<PromoFeatureRepository> promoFeatureRepository,
            l70.a_2<Analyst> analyst, l70.a_2<BooleanFlagSource> booleanFlagSource,
            l70.a_2<ReminderScheduler> reminderScheduler,
            l70.a_2<OnboardingTypeProvider> onboardingTypeProvider,
            l70.a_2<RepositoryFlagProvider> repositoryFlagProvider,
            l70.a_2<AutologinFlow> autologinFlow, l70.a_2<AuthRepository> authRepository,
            l70.a_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier,
            l70.a_2<NotificationFlagProvider> notificationFlagProvider,
            l70.a_2<UserPropertiesResetAction> userPropertiesResetAction,
            l70.a_2<GetOtherMemberName> getOtherMemberName,
            l70.a_2<UserPropertySetAction> userPropertySetAction,
            l70.a_2<IntentHolder> intentHolder,
            l70.a_2<DeeplinkIntentMapper> deeplinkIntentMapper) {
        return new ViewModelFactory(authCompletableProvider, attributionSetupAction, inviteLinkProvider, profileWithCacheFallback, refreshGroupsCompletable, profileProgressSetAction, screenRouting, screenFactory, profileProgressStateProvider, refreshTimeoutCompletable, locationFeatureSaver, batteryLevelSaver, driveModeFeatureSaver, profileFlagSync, profileProgressStateSupplier, inviteResolver, syncProfileAnalytics, cachedProfileProvider, activeGroupPremium, featureProvider, promoFeatureRepository, analyst, booleanFlagSource, reminderScheduler, onboardingTypeProvider, repositoryFlagProvider, autologinFlow, authRepository, newIntroFlowEnabledSupplier, notificationFlagProvider, userPropertiesResetAction, getOtherMemberName, userPropertySetAction, intentHolder, deeplinkIntentMapper);
    }

    /**
     * Takes already resolved instances, so a view model can be built without any providers. The
     * work goes to SplashViewModelFactory.INSTANCE.create with the arguments in the same order.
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
        // The created view model passes through k70.f_2.e before it is returned.
        return k70.f_2.e(SplashViewModelFactory.INSTANCE.create(authCompletableProvider, attributionSetupAction, inviteLinkProvider, profileWithCacheFallback, refreshGroupsCompletable, profileProgressSetAction, screenRouting, screenFactory, profileProgressStateProvider, refreshTimeoutCompletable, locationFeatureSaver, batteryLevelSaver, driveModeFeatureSaver, profileFlagSync, profileProgressStateSupplier, inviteResolver, syncProfileAnalytics, cachedProfileProvider, activeGroupPremium, featureProvider, promoFeatureRepository, analyst, booleanFlagSource, reminderScheduler, onboardingTypeProvider, repositoryFlagProvider, autologinFlow, authRepository, newIntroFlowEnabledSupplier, notificationFlagProvider, userPropertiesResetAction, getOtherMemberName, userPropertySetAction, intentHolder, deeplinkIntentMapper));
    }

    /**
     * Every call resolves all 35 providers again. Java evaluates arguments left to right, so they
     * are called in parameter order. If one get() throws, the later providers are not called and
     * createImpl is not reached. This class keeps no instance, so whether two calls yield the same
     * ViewModel depends only on the providers and SplashViewModelFactory.
     */
    @java.lang.Override
    public ViewModel get() {
        return createImpl(authCompletableProvider.get(), attributionSetupAction.get(), inviteLinkProvider.get(), profileWithCacheFallback.get(), refreshGroupsCompletable.get(), profileProgressSetAction.get(), screenRouting.get(), screenFactory.get(), profileProgressStateProvider.get(), refreshTimeoutCompletable.get(), locationFeatureSaver.get(), batteryLevelSaver.get(), driveModeFeatureSaver.get(), profileFlagSync.get(), profileProgressStateSupplier.get(), inviteResolver.get(), syncProfileAnalytics.get(), cachedProfileProvider.get(), activeGroupPremium.get(), featureProvider.get(), promoFeatureRepository.get(), analyst.get(), booleanFlagSource.get(), reminderScheduler.get(), onboardingTypeProvider.get(), repositoryFlagProvider.get(), autologinFlow.get(), authRepository.get(), newIntroFlowEnabledSupplier.get(), notificationFlagProvider.get(), userPropertiesResetAction.get(), getOtherMemberName.get(), userPropertySetAction.get(), intentHolder.get(), deeplinkIntentMapper.get());
    }
}
