/*
 * Builds the root ViewModel by gathering thirty-five dependencies and passing them to
 * AppModule.INSTANCE.provideRootViewModel. The constructor and create() only store one Provider
 * per dependency. get() resolves every provider, left to right in declaration order, and hands the
 * values to the static provide. provide forwards them unchanged and throws NullPointerException if
 * the module returns null. Every list in this class uses the same order: the fields, the
 * constructor and create parameters, the get() arguments, the provide parameters and the module
 * call. Adding or removing a dependency means editing all six lists at the same position.
 */
package app.di4;

import analytics.Analyst;
import androidx.lifecycle.ViewModel;
import app.analytics6.Initializer;
import app.common.DeeplinkIntentMapper;
import app.contacts.InviteLinkStore;
import app.dashboard.NotificationsProvider;
import app.di.factories.InviteLinkProvider;
import app.di.factories.InviteResolver;
import app.di.factory.SosAnalytics;
import app.di9.CompleteWithUserFlagProvider;
import app.di9.FirebaseIdCacheClearer;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileWithCacheFallbackAlt;
import app.flow.FlowNavigator;
import app.flow2.ScreenFactory;
import app.groups.SelectGroupById;
import app.launch.LoadingStateSource;
import app.limits.ProfileUnlockCompletable;
import app.limits.PurchasesCompletable;
import app.limits.SyncPremiumStatus;
import app.locationsetup.LocationPermissionStatusSupplier;
import app.onboarding3.OnboardingTypeProvider;
import app.promo8.PromoFeatureRepository;
import app.push.PushNotificationsLogger;
import app.push2.UnsubscribePushStore;
import app.push5.PushOpenListener;
import app.unsubscribe.SetUnsubscribeOfferShowing;
import app.unsubscribe.UnsubscribeOfferTakenProvider;
import app.update.AppUpdaterFunction;
import app.webauth.LocalLoginStateProvider;
import analytics4.AmplitudeConsentHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import permission.analytics.PermissionEventTracker;
import app.firebase.FirebasePredictionManager;
import app.deeplink.LinkHandler;

public final class ProvideViewModelFactory
        implements Factory<ViewModel> {
    /**
     * First argument to provideRootViewModel; it supplies the FlowNavigator and, like every field
     * here, is queried once per get() call.
     */
    private final Provider<FlowNavigator> flowNavigator;

    /**
     * Supplies the ScreenFactory passed second; its value is never stored, only forwarded on the
     * call that fetched it.
     */
    private final Provider<ScreenFactory> screenFactory;

    /**
     * Third argument, the InviteLinkProvider; this provider is asked again each time a root
     * ViewModel is built.
     */
    private final Provider<InviteLinkProvider> inviteLinkProvider;

    /**
     * Fourth argument, the ProfileProgressStateProvider, resolved right after the invite link
     * provider and before the permission tracker.
     */
    private final Provider<ProfileProgressStateProvider> profileProgressStateProvider;

    /**
     * Supplies the PermissionEventTracker at position five of every parameter list in this class.
     */
    private final Provider<PermissionEventTracker> permissionEventTracker;

    /**
     * Position six: the LocationPermissionStatusSupplier, resolved after the permission tracker in
     * get().
     */
    private final Provider<LocationPermissionStatusSupplier> locationPermissionStatusSupplier;

    /**
     * Supplies the Initializer, the seventh argument; if this provider throws, the six earlier
     * values are already resolved and no ViewModel is built.
     */
    private final Provider<Initializer> initializer;

    /**
     * Eighth argument, the ProfileFlagSync, forwarded unchanged to the module method.
     */
    private final Provider<ProfileFlagSync> profileFlagSync;

    /**
     * Supplies the Analyst, ninth in order; the push notification handler binding in this package
     * also takes a value of this type.
     */
    private final Provider<Analyst> analyst;

    /**
     * Tenth argument, the InviteResolver, resolved between the Analyst and the
     * ProfileWithCacheFallbackAlt.
     */
    private final Provider<InviteResolver> inviteResolver;

    /**
     * Supplies the ProfileWithCacheFallbackAlt, eleventh in every list of this class.
     */
    private final Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAlt;

    /**
     * Twelfth argument, the AppUpdaterFunction, fetched anew for each ViewModel this factory
     * builds.
     */
    private final Provider<AppUpdaterFunction> appUpdaterFunction;

    /**
     * Position thirteen: the ProfileUnlockCompletable, resolved just before the
     * PurchasesCompletable.
     */
    private final Provider<ProfileUnlockCompletable> profileUnlockCompletable;

    /**
     * Supplies the PurchasesCompletable, the fourteenth argument to provideRootViewModel.
     */
    private final Provider<PurchasesCompletable> purchasesCompletable;

    /**
     * Fifteenth argument, the LoadingStateSource; ProvideLoadingStateSourceFactory in this package
     * produces this type from AppModule.INSTANCE, but which factory backs this provider is decided
     * by whoever calls create().
     */
    private final Provider<LoadingStateSource> loadingStateSource;

    /**
     * Holds the LinkHandler provider, sixteenth in order, under the name viewStateStore that every
     * list in this class uses for it.
     */
    private final Provider<LinkHandler> viewStateStore;

    /**
     * Holds the provider of the prediction manager type under the name viewEventSource; it
     * supplies the seventeenth argument.
     */
    private final Provider<FirebasePredictionManager> viewEventSource;

    /**
     * Eighteenth argument, the PushOpenListener; the push notification handler factory in this
     * package also takes this type.
     */
    private final Provider<PushOpenListener> pushOpenListener;

    /**
     * Supplies the InviteLinkStore, nineteenth in order, resolved after the PushOpenListener.
     */
    private final Provider<InviteLinkStore> inviteLinkStore;

    /**
     * Twentieth argument, the NotificationsProvider, forwarded to the module method without any
     * inspection here.
     */
    private final Provider<NotificationsProvider> notificationsProvider;

    /**
     * Supplies the CompleteWithUserFlagProvider at position twenty-one.
     */
    private final Provider<CompleteWithUserFlagProvider> completeWithUserFlagProvider;

    /**
     * Twenty-second argument, the SosAnalytics value, resolved after the user flag provider.
     */
    private final Provider<SosAnalytics> sosAnalytics;

    /**
     * Supplies the OnboardingTypeProvider, twenty-third in every list of this class.
     */
    private final Provider<OnboardingTypeProvider> onboardingTypeProvider;

    /**
     * Twenty-fourth argument, the PromoFeatureRepository, resolved before the three unsubscribe
     * inputs that follow it.
     */
    private final Provider<PromoFeatureRepository> promoFeatureRepository;

    /**
     * Supplies the UnsubscribePushStore at position twenty-five, the first of the three
     * unsubscribe inputs.
     */
    private final Provider<UnsubscribePushStore> unsubscribePushStore;

    /**
     * Twenty-sixth argument, the UnsubscribeOfferTakenProvider, placed between the push store and
     * the offer-showing setter.
     */
    private final Provider<UnsubscribeOfferTakenProvider> unsubscribeOfferTakenProvider;

    /**
     * Supplies the SetUnsubscribeOfferShowing, twenty-seventh in order and the last of the
     * unsubscribe inputs.
     */
    private final Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowing;

    /**
     * Twenty-eighth argument, the SyncPremiumStatus, fetched after the unsubscribe inputs and
     * before the login state.
     */
    private final Provider<SyncPremiumStatus> syncPremiumStatus;

    /**
     * Supplies the LocalLoginStateProvider, the twenty-ninth argument.
     */
    private final Provider<LocalLoginStateProvider> localLoginStateProvider;

    /**
     * Thirtieth argument, the cache clearer type imported from app.di9.
     */
    private final Provider<FirebaseIdCacheClearer> firebaseIdCacheClearer;

    /**
     * Supplies the consent handler type imported from analytics4, thirty-first in order.
     */
    private final Provider<AmplitudeConsentHandler> amplitudeConsentHandler;

    /**
     * Thirty-second argument, the NewIntroFlowEnabledSupplier, resolved just before the intent
     * mapper.
     */
    private final Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier;

    /**
     * Supplies the DeeplinkIntentMapper, the thirty-third argument.
     */
    private final Provider<DeeplinkIntentMapper> deeplinkIntentMapper;

    /**
     * Thirty-fourth argument, the PushNotificationsLogger, resolved second to last in get().
     */
    private final Provider<PushNotificationsLogger> pushNotificationsLogger;

    /**
     * Supplies the SelectGroupById, the last of the thirty-five arguments, so its provider is the
     * final one resolved in get().
     */
    private final Provider<SelectGroupById> selectGroupById;

    /**
     * Stores the thirty-five providers without calling any of them, so building this factory
     * constructs no dependencies and does not check for null providers; a null provider fails only
     * when get() reaches it.
     */
    public ProvideViewModelFactory(
            Provider<FlowNavigator> flowNavigator,
            Provider<ScreenFactory> screenFactory,
            Provider<InviteLinkProvider> inviteLinkProvider,
            Provider<ProfileProgressStateProvider> profileProgressStateProvider,
            Provider<PermissionEventTracker> permissionEventTracker,
            Provider<LocationPermissionStatusSupplier> locationPermissionStatusSupplier,
            Provider<Initializer> initializer,
            Provider<ProfileFlagSync> profileFlagSync,
            Provider<Analyst> analyst,
            Provider<InviteResolver> inviteResolver,
            Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAlt,
            Provider<AppUpdaterFunction> appUpdaterFunction,
            Provider<ProfileUnlockCompletable> profileUnlockCompletable,
            Provider<PurchasesCompletable> purchasesCompletable,
            Provider<LoadingStateSource> loadingStateSource,
            Provider<LinkHandler> viewStateStore,
            Provider<FirebasePredictionManager> viewEventSource,
            Provider<PushOpenListener> pushOpenListener,
            Provider<InviteLinkStore> inviteLinkStore,
            Provider<NotificationsProvider> notificationsProvider,
            Provider<CompleteWithUserFlagProvider> completeWithUserFlagProvider,
            Provider<SosAnalytics> sosAnalytics,
            Provider<OnboardingTypeProvider> onboardingTypeProvider,
            Provider<PromoFeatureRepository> promoFeatureRepository,
            Provider<UnsubscribePushStore> unsubscribePushStore,
            Provider<UnsubscribeOfferTakenProvider> unsubscribeOfferTakenProvider,
            Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowing,
            Provider<SyncPremiumStatus> syncPremiumStatus,
            Provider<LocalLoginStateProvider> localLoginStateProvider,
            Provider<FirebaseIdCacheClearer> firebaseIdCacheClearer,
            Provider<AmplitudeConsentHandler> amplitudeConsentHandler,
            Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier,
            Provider<DeeplinkIntentMapper> deeplinkIntentMapper,
            Provider<PushNotificationsLogger> pushNotificationsLogger,
            Provider<SelectGroupById> selectGroupById) {
        // Plain assignments in declaration order; no copying, validation or resolution happens
        // here.
        this.flowNavigator = flowNavigator;
        this.screenFactory = screenFactory;
        this.inviteLinkProvider = inviteLinkProvider;
        this.profileProgressStateProvider = profileProgressStateProvider;
        this.permissionEventTracker = permissionEventTracker;
        this.locationPermissionStatusSupplier = locationPermissionStatusSupplier;
        this.initializer = initializer;
        this.profileFlagSync = profileFlagSync;
        this.analyst = analyst;
        this.inviteResolver = inviteResolver;
        this.profileWithCacheFallbackAlt = profileWithCacheFallbackAlt;
        this.appUpdaterFunction = appUpdaterFunction;
        this.profileUnlockCompletable = profileUnlockCompletable;
        this.purchasesCompletable = purchasesCompletable;
        this.loadingStateSource = loadingStateSource;
        this.viewStateStore = viewStateStore;
        this.viewEventSource = viewEventSource;
        this.pushOpenListener = pushOpenListener;
        this.inviteLinkStore = inviteLinkStore;
        this.notificationsProvider = notificationsProvider;
        this.completeWithUserFlagProvider = completeWithUserFlagProvider;
        this.sosAnalytics = sosAnalytics;
        this.onboardingTypeProvider = onboardingTypeProvider;
        this.promoFeatureRepository = promoFeatureRepository;
        this.unsubscribePushStore = unsubscribePushStore;
        this.unsubscribeOfferTakenProvider = unsubscribeOfferTakenProvider;
        this.setUnsubscribeOfferShowing = setUnsubscribeOfferShowing;
        this.syncPremiumStatus = syncPremiumStatus;
        this.localLoginStateProvider = localLoginStateProvider;
        this.firebaseIdCacheClearer = firebaseIdCacheClearer;
        this.amplitudeConsentHandler = amplitudeConsentHandler;
        this.newIntroFlowEnabledSupplier = newIntroFlowEnabledSupplier;
        this.deeplinkIntentMapper = deeplinkIntentMapper;
        this.pushNotificationsLogger = pushNotificationsLogger;
        this.selectGroupById = selectGroupById;
    }

    /**
     * Returns a ViewModel built freshly from the module on every call; this class keeps no
     * reference to earlier results.
     */
    @Override
    public ViewModel get() {
        // All thirty-five get() calls run before provideRootViewModel, left to right; if, say, the
        // fifteenth provider (loadingStateSource) throws, the first fourteen values have already
        // been resolved but the module method never runs.
        return provide(
                flowNavigator.get(),
                screenFactory.get(),
                inviteLinkProvider.get(),
                profileProgressStateProvider.get(),
                permissionEventTracker.get(),
                locationPermissionStatusSupplier.get(),
                initializer.get(),
                profileFlagSync.get(),
                analyst.get(),
                inviteResolver.get(),
                profileWithCacheFallbackAlt.get(),
                appUpdaterFunction.get(),
                profileUnlockCompletable.get(),
                purchasesCompletable.get(),
                loadingStateSource.get(),
                viewStateStore.get(),
                viewEventSource.get(),
                pushOpenListener.get(),
                inviteLinkStore.get(),
                notificationsProvider.get(),
                completeWithUserFlagProvider.get(),
                sosAnalytics.get(),
                onboardingTypeProvider.get(),
                promoFeatureRepository.get(),
                unsubscribePushStore.get(),
                unsubscribeOfferTakenProvider.get(),
                setUnsubscribeOfferShowing.get(),
                syncPremiumStatus.get(),
                localLoginStateProvider.get(),
                firebaseIdCacheClearer.get(),
                amplitudeConsentHandler.get(),
                newIntroFlowEnabledSupplier.get(),
                deeplinkIntentMapper.get(),
                pushNotificationsLogger.get(),
                selectGroupById.get());
    }

    /**
     * Static construction path with the same parameters in the same order as the constructor; it
     * adds no checks or caching.
     */
    public static ProvideViewModelFactory create(
            Provider<FlowNavigator> flowNavigator,
            Provider<ScreenFactory> screenFactory,
            Provider<InviteLinkProvider> inviteLinkProvider,
            Provider<ProfileProgressStateProvider> profileProgressStateProvider,
            Provider<PermissionEventTracker> permissionEventTracker,
            Provider<LocationPermissionStatusSupplier> locationPermissionStatusSupplier,
            Provider<Initializer> initializer,
            Provider<ProfileFlagSync> profileFlagSync,
            Provider<Analyst> analyst,
            Provider<InviteResolver> inviteResolver,
            Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAlt,
            Provider<AppUpdaterFunction> appUpdaterFunction,
            Provider<ProfileUnlockCompletable> profileUnlockCompletable,
            Provider<PurchasesCompletable> purchasesCompletable,
            Provider<LoadingStateSource> loadingStateSource,
            Provider<LinkHandler> viewStateStore,
            Provider<FirebasePredictionManager> viewEventSource,
            Provider<PushOpenListener> pushOpenListener,
            Provider<InviteLinkStore> inviteLinkStore,
            Provider<NotificationsProvider> notificationsProvider,
            Provider<CompleteWithUserFlagProvider> completeWithUserFlagProvider,
            Provider<SosAnalytics> sosAnalytics,
            Provider<OnboardingTypeProvider> onboardingTypeProvider,
            Provider<PromoFeatureRepository> promoFeatureRepository,
            Provider<UnsubscribePushStore> unsubscribePushStore,
            Provider<UnsubscribeOfferTakenProvider> unsubscribeOfferTakenProvider,
            Provider<SetUnsubscribeOfferShowing> setUnsubscribeOfferShowing,
            Provider<SyncPremiumStatus> syncPremiumStatus,
            Provider<LocalLoginStateProvider> localLoginStateProvider,
            Provider<FirebaseIdCacheClearer> firebaseIdCacheClearer,
            Provider<AmplitudeConsentHandler> amplitudeConsentHandler,
            Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplier,
            Provider<DeeplinkIntentMapper> deeplinkIntentMapper,
            Provider<PushNotificationsLogger> pushNotificationsLogger,
            Provider<SelectGroupById> selectGroupById) {
        // Delegates to the public constructor with each provider in the same position; nothing is
        // resolved here.
        return new ProvideViewModelFactory(
                flowNavigator,
                screenFactory,
                inviteLinkProvider,
                profileProgressStateProvider,
                permissionEventTracker,
                locationPermissionStatusSupplier,
                initializer,
                profileFlagSync,
                analyst,
                inviteResolver,
                profileWithCacheFallbackAlt,
                appUpdaterFunction,
                profileUnlockCompletable,
                purchasesCompletable,
                loadingStateSource,
                viewStateStore,
                viewEventSource,
                pushOpenListener,
                inviteLinkStore,
                notificationsProvider,
                completeWithUserFlagProvider,
                sosAnalytics,
                onboardingTypeProvider,
                promoFeatureRepository,
                unsubscribePushStore,
                unsubscribeOfferTakenProvider,
                setUnsubscribeOfferShowing,
                syncPremiumStatus,
                localLoginStateProvider,
                firebaseIdCacheClearer,
                amplitudeConsentHandler,
                newIntroFlowEnabledSupplier,
                deeplinkIntentMapper,
                pushNotificationsLogger,
                selectGroupById);
    }

    /**
     * Usable without providers by code that already holds all thirty-five objects; it passes them
     * straight through, in the same order, to provideRootViewModel.
     */
    public static ViewModel provide(
            FlowNavigator flowNavigator,
            ScreenFactory screenFactory,
            InviteLinkProvider inviteLinkProvider,
            ProfileProgressStateProvider profileProgressStateProvider,
            PermissionEventTracker permissionEventTracker,
            LocationPermissionStatusSupplier locationPermissionStatusSupplier,
            Initializer initializer,
            ProfileFlagSync profileFlagSync,
            Analyst analyst,
            InviteResolver inviteResolver,
            ProfileWithCacheFallbackAlt profileWithCacheFallbackAlt,
            AppUpdaterFunction appUpdaterFunction,
            ProfileUnlockCompletable profileUnlockCompletable,
            PurchasesCompletable purchasesCompletable,
            LoadingStateSource loadingStateSource,
            LinkHandler viewStateStore,
            FirebasePredictionManager viewEventSource,
            PushOpenListener pushOpenListener,
            InviteLinkStore inviteLinkStore,
            NotificationsProvider notificationsProvider,
            CompleteWithUserFlagProvider completeWithUserFlagProvider,
            SosAnalytics sosAnalytics,
            OnboardingTypeProvider onboardingTypeProvider,
            PromoFeatureRepository promoFeatureRepository,
            UnsubscribePushStore unsubscribePushStore,
            UnsubscribeOfferTakenProvider unsubscribeOfferTakenProvider,
            SetUnsubscribeOfferShowing setUnsubscribeOfferShowing,
            SyncPremiumStatus syncPremiumStatus,
            LocalLoginStateProvider localLoginStateProvider,
            FirebaseIdCacheClearer firebaseIdCacheClearer,
            AmplitudeConsentHandler amplitudeConsentHandler,
            NewIntroFlowEnabledSupplier newIntroFlowEnabledSupplier,
            DeeplinkIntentMapper deeplinkIntentMapper,
            PushNotificationsLogger pushNotificationsLogger,
            SelectGroupById selectGroupById) {
        // checkNotNullFromProvides returns the ViewModel unchanged when it is non-null and throws
        // NullPointerException otherwise, so neither get() nor provide returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRootViewModel(
                flowNavigator,
                screenFactory,
                inviteLinkProvider,
                profileProgressStateProvider,
                permissionEventTracker,
                locationPermissionStatusSupplier,
                initializer,
                profileFlagSync,
                analyst,
                inviteResolver,
                profileWithCacheFallbackAlt,
                appUpdaterFunction,
                profileUnlockCompletable,
                purchasesCompletable,
                loadingStateSource,
                viewStateStore,
                viewEventSource,
                pushOpenListener,
                inviteLinkStore,
                notificationsProvider,
                completeWithUserFlagProvider,
                sosAnalytics,
                onboardingTypeProvider,
                promoFeatureRepository,
                unsubscribePushStore,
                unsubscribeOfferTakenProvider,
                setUnsubscribeOfferShowing,
                syncPremiumStatus,
                localLoginStateProvider,
                firebaseIdCacheClearer,
                amplitudeConsentHandler,
                newIntroFlowEnabledSupplier,
                deeplinkIntentMapper,
                pushNotificationsLogger,
                selectGroupById));
    }
}
