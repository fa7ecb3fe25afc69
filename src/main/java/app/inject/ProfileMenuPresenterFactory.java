/*
 * Produces the profile menu ViewModel from twenty providers. The constructor and create store the
 * providers, and get() resolves each one once, in declaration order. provideViewModel then passes
 * the values in the same order to PresenterFactory.INSTANCE.createProfileMenuPresenter, whose
 * result must not be null. AppComponent builds this factory from nineteen graph providers plus
 * OpenContactFormActionFactory.create(), wraps it in DoubleCheck and registers it under
 * LocationSharingPresenter.class. Keeping the parameter order identical across the constructor,
 * create, provideViewModel and get is what delivers each value to its slot.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import app.analytics7.ProfileAnalytics;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.dashboard.MapInfoCountProvider;
import app.di.factories.InviteLinkUseCase;
import app.di9.OpenContactFormAction;
import app.di9.ProfileProgressHideAction;
import app.di9.ProgressFlagProvider;
import app.di9.SendInviteMessageAction;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.ObserveActiveGroupUseCase;
import app.invite6.ActiveGroupNameProvider;
import app.locationsetup.LocationFeatureHandler;
import app.locationsetup.LocationShutdown;
import app.mvi.LoadingListener;
import app.promo8.PromoFeatureRepository;
import app.webauth.LocalLoginStateProvider;
import app.webauth.StoredProductsCheck;
import auth.AuthRepository;
import subscription.PaywallScreenProvider;

/**
 * Holds only providers and caches no value, so without AppComponent's DoubleCheck each get() would
 * call createProfileMenuPresenter again with freshly resolved inputs.
 */
public final class ProfileMenuPresenterFactory implements dagger.internal.Factory<ViewModel> {
    /**
     * The first two fields have different types, FlowNavigator and ScreenRouting. AppComponent
     * fills them from getRouter and getFlowRouter respectively.
     */
    private final javax.inject.Provider<FlowNavigator> flowNavigatorProvider;
    private final javax.inject.Provider<ScreenRouting> screenRouting;
    private final javax.inject.Provider<PaywallScreenProvider> paywallScreenProvider;
    /**
     * In AppComponent, ObserveActiveGroupUseCase, InviteLinkUseCase and ActiveGroupNameProvider
     * all trace back to the same GroupRepository provider.
     */
    private final javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCase;
    /**
     * Both progress fields come from the one premium repository provider in AppComponent, as does
     * locationFeatureHandler.
     */
    private final javax.inject.Provider<ProgressFlagProvider> progressFlagProvider;
    private final javax.inject.Provider<ProfileProgressHideAction> profileProgressHideAction;
    /**
     * locationFeatureHandler and locationShutdown share the location updates and geofence
     * providers upstream.
     */
    private final javax.inject.Provider<LocationFeatureHandler> locationFeatureHandler;
    private final javax.inject.Provider<LocationShutdown> locationShutdown;
    private final javax.inject.Provider<PromoFeatureRepository> promoFeatureRepository;
    /**
     * Resolves through ProfileAnalyticsFactory, so each get() here receives the result of a
     * separate createAnalytics call.
     */
    private final javax.inject.Provider<ProfileAnalytics> profileAnalytics;
    private final javax.inject.Provider<LoadingListener> loadingListenerProvider;
    /**
     * This field and the next two are each filled in AppComponent directly from one dependencies
     * getter, with no factory in between.
     */
    private final javax.inject.Provider<AuthRepository> authRepositoryProvider;
    private final javax.inject.Provider<LocalLoginStateProvider> localLoginStateProvider;
    private final javax.inject.Provider<StoredProductsCheck> storedProductsCheckProvider;
    /**
     * Both map-info fields share one map type repository provider upstream.
     */
    private final javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
    private final javax.inject.Provider<MapInfoCountProvider> mapInfoCountProvider;
    private final javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCase;
    private final javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider;
    private final javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider;
    /**
     * The only input that AppComponent builds without any graph input, through
     * OpenContactFormActionFactory.create().
     */
    private final javax.inject.Provider<OpenContactFormAction> openContactFormActionProvider;

    /**
     * Stores the twenty providers without calling them. The parameter order here must match
     * create, which forwards its arguments positionally.
     */
    public ProfileMenuPresenterFactory(javax.inject.Provider<FlowNavigator> flowNavigatorProvider,
                                javax.inject.Provider<ScreenRouting> screenRouting,
                                javax.inject.Provider<PaywallScreenProvider> paywallScreenProvider,
                                javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCase,
                                javax.inject.Provider<ProgressFlagProvider> progressFlagProvider,
                                javax.inject.Provider<ProfileProgressHideAction> profileProgressHideAction,
                                javax.inject.Provider<LocationFeatureHandler> locationFeatureHandler,
                                javax.inject.Provider<LocationShutdown> locationShutdown,
                                javax.inject.Provider<PromoFeatureRepository> promoFeatureRepository,
                                javax.inject.Provider<ProfileAnalytics> profileAnalytics,
                                javax.inject.Provider<LoadingListener> loadingListenerProvider,
                                javax.inject.Provider<AuthRepository> authRepositoryProvider,
                                javax.inject.Provider<LocalLoginStateProvider> localLoginStateProvider,
                                javax.inject.Provider<StoredProductsCheck> storedProductsCheckProvider,
                                javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
                                javax.inject.Provider<MapInfoCountProvider> mapInfoCountProvider,
                                javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCase,
                                javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider,
                                javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider,
                                javax.inject.Provider<OpenContactFormAction> openContactFormActionProvider) {
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.screenRouting = screenRouting;
        this.paywallScreenProvider = paywallScreenProvider;
        this.observeActiveGroupUseCase = observeActiveGroupUseCase;
        this.progressFlagProvider = progressFlagProvider;
        this.profileProgressHideAction = profileProgressHideAction;
        this.locationFeatureHandler = locationFeatureHandler;
        this.locationShutdown = locationShutdown;
        this.promoFeatureRepository = promoFeatureRepository;
        this.profileAnalytics = profileAnalytics;
        this.loadingListenerProvider = loadingListenerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.localLoginStateProvider = localLoginStateProvider;
        this.storedProductsCheckProvider = storedProductsCheckProvider;
        this.mapInfoCountByTypeUseCaseProvider = mapInfoCountByTypeUseCaseProvider;
        this.mapInfoCountProvider = mapInfoCountProvider;
        this.inviteLinkUseCase = inviteLinkUseCase;
        this.activeGroupNameProvider = activeGroupNameProvider;
        this.sendInviteMessageActionProvider = sendInviteMessageActionProvider;
        this.openContactFormActionProvider = openContactFormActionProvider;
    }

    /**
     * Forwards positionally to the constructor. A new input has to go into the same slot here, in
     * the constructor, in provideViewModel and in get.
     */
    public static ProfileMenuPresenterFactory create(javax.inject.Provider<FlowNavigator> flowNavigatorProvider,
                                              javax.inject.Provider<ScreenRouting> screenRouting,
                                              javax.inject.Provider<PaywallScreenProvider> paywallScreenProvider,
                                              javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCase,
                                              javax.inject.Provider<ProgressFlagProvider> progressFlagProvider,
                                              javax.inject.Provider<ProfileProgressHideAction> profileProgressHideAction,
                                              javax.inject.Provider<LocationFeatureHandler> locationFeatureHandler,
                                              javax.inject.Provider<LocationShutdown> locationShutdown,
                                              javax.inject.Provider<PromoFeatureRepository> promoFeatureRepository,
                                              javax.inject.Provider<ProfileAnalytics> profileAnalytics,
                                              javax.inject.Provider<LoadingListener> loadingListenerProvider,
                                              javax.inject.Provider<AuthRepository> authRepositoryProvider,
                                              javax.inject.Provider<LocalLoginStateProvider> localLoginStateProvider,
                                              javax.inject.Provider<StoredProductsCheck> storedProductsCheckProvider,
                                              javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
                                              javax.inject.Provider<MapInfoCountProvider> mapInfoCountProvider,
                                              javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCase,
                                              javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider,
                                              javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider,
                                              javax.inject.Provider<OpenContactFormAction> openContactFormActionProvider) {
        return new ProfileMenuPresenterFactory(
                flowNavigatorProvider,
                screenRouting,
                paywallScreenProvider,
                observeActiveGroupUseCase,
                progressFlagProvider,
                profileProgressHideAction,
                locationFeatureHandler,
                locationShutdown,
                promoFeatureRepository,
                profileAnalytics,
                loadingListenerProvider,
                authRepositoryProvider,
                localLoginStateProvider,
                storedProductsCheckProvider,
                mapInfoCountByTypeUseCaseProvider,
                mapInfoCountProvider,
                inviteLinkUseCase,
                activeGroupNameProvider,
                sendInviteMessageActionProvider,
                openContactFormActionProvider
        );
    }

    /**
     * Usable without a factory instance, taking already-resolved values in the same order as the
     * fields. A null result from createProfileMenuPresenter raises a NullPointerException before
     * anything is returned.
     */
    public static ViewModel provideViewModel(FlowNavigator flowNavigator,
                                        ScreenRouting screenRouting,
                                        PaywallScreenProvider paywallScreenProvider,
                                        ObserveActiveGroupUseCase observeActiveGroupUseCase,
                                        ProgressFlagProvider progressFlagProvider,
                                        ProfileProgressHideAction profileProgressHideAction,
                                        LocationFeatureHandler locationFeatureHandler,
                                        LocationShutdown locationShutdown,
                                        PromoFeatureRepository promoFeatureRepository,
                                        ProfileAnalytics profileAnalytics,
                                        LoadingListener loadingListener,
                                        AuthRepository authRepository,
                                        LocalLoginStateProvider localLoginStateProvider,
                                        StoredProductsCheck storedProductsCheck,
                                        MapInfoCountByTypeUseCase mapInfoCountByTypeUseCase,
                                        MapInfoCountProvider mapInfoCountProvider,
                                        InviteLinkUseCase inviteLinkUseCase,
                                        ActiveGroupNameProvider activeGroupNameProvider,
                                        SendInviteMessageAction sendInviteMessageAction,
                                        OpenContactFormAction openContactFormAction) {
        // The result passes through dagger.internal.Preconditions.e, like in the other presenter factories.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createProfileMenuPresenter(
                flowNavigator,
                screenRouting,
                paywallScreenProvider,
                observeActiveGroupUseCase,
                progressFlagProvider,
                profileProgressHideAction,
                locationFeatureHandler,
                locationShutdown,
                promoFeatureRepository,
                profileAnalytics,
                loadingListener,
                authRepository,
                localLoginStateProvider,
                storedProductsCheck,
                mapInfoCountByTypeUseCase,
                mapInfoCountProvider,
                inviteLinkUseCase,
                activeGroupNameProvider,
                sendInviteMessageAction,
                openContactFormAction));
    }

    @Override
    public ViewModel get() {
        // Arguments are evaluated left to right, so flowNavigatorProvider.get() runs first and
        // openContactFormActionProvider.get() runs last. For example, if getRouter in AppComponent
        // returns null, the NullPointerException is raised before any of the other nineteen
        // providers is called.
        return provideViewModel(
                flowNavigatorProvider.get(),
                screenRouting.get(),
                paywallScreenProvider.get(),
                observeActiveGroupUseCase.get(),
                progressFlagProvider.get(),
                profileProgressHideAction.get(),
                locationFeatureHandler.get(),
                locationShutdown.get(),
                promoFeatureRepository.get(),
                profileAnalytics.get(),
                loadingListenerProvider.get(),
                authRepositoryProvider.get(),
                localLoginStateProvider.get(),
                storedProductsCheckProvider.get(),
                mapInfoCountByTypeUseCaseProvider.get(),
                mapInfoCountProvider.get(),
                inviteLinkUseCase.get(),
                activeGroupNameProvider.get(),
                sendInviteMessageActionProvider.get(),
                openContactFormActionProvider.get()
        );
    }
}
