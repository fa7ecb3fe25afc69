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
 * Builds the profile menu view model from twenty providers. The parameter order is identical in
 * the constructor, create, provideViewModel, get and AppComponent's create call. Adding a
 * dependency means editing all five at the same position.
 */
public final class ProfileMenuPresenterFactory implements k70.c_2<ViewModel> {
    private final l70.a_2<FlowNavigator> flowNavigatorProvider;
    private final l70.a_2<ScreenRouting> screenRouting;
    private final l70.a_2<PaywallScreenProvider> paywallScreenProvider;
    private final l70.a_2<ObserveActiveGroupUseCase> observeActiveGroupUseCase;
    private final l70.a_2<ProgressFlagProvider> progressFlagProvider;
    private final l70.a_2<ProfileProgressHideAction> profileProgressHideAction;
    private final l70.a_2<LocationFeatureHandler> locationFeatureHandler;
    private final l70.a_2<LocationShutdown> locationShutdown;
    private final l70.a_2<PromoFeatureRepository> promoFeatureRepository;
    private final l70.a_2<ProfileAnalytics> profileAnalytics;
    private final l70.a_2<LoadingListener> loadingListenerProvider;
    private final l70.a_2<AuthRepository> authRepositoryProvider;
    private final l70.a_2<LocalLoginStateProvider> localLoginStateProvider;
    private final l70.a_2<StoredProductsCheck> storedProductsCheckProvider;
    private final l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;
    private final l70.a_2<MapInfoCountProvider> mapInfoCountProvider;
    private final l70.a_2<InviteLinkUseCase> inviteLinkUseCase;
    private final l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider;
    private final l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider;
    private final l70.a_2<OpenContactFormAction> openContactFormActionProvider;

    /**
     * Only stores the providers and calls none of them. Nothing is read from dependencies until
     * get().
     */
    public ProfileMenuPresenterFactory(l70.a_2<FlowNavigator> flowNavigatorProvider,
                                l70.a_2<ScreenRouting> screenRouting,
                                l70.a_2<PaywallScreenProvider> paywallScreenProvider,
                                l70.a_2<ObserveActiveGroupUseCase> observeActiveGroupUseCase,
                                l70.a_2<ProgressFlagProvider> progressFlagProvider,
                                l70.a_2<ProfileProgressHideAction> profileProgressHideAction,
                                l70.a_2<LocationFeatureHandler> locationFeatureHandler,
                                l70.a_2<LocationShutdown> locationShutdown,
                                l70.a_2<PromoFeatureRepository> promoFeatureRepository,
                                l70.a_2<ProfileAnalytics> profileAnalytics,
                                l70.a_2<LoadingListener> loadingListenerProvider,
                                l70.a_2<AuthRepository> authRepositoryProvider,
                                l70.a_2<LocalLoginStateProvider> localLoginStateProvider,
                                l70.a_2<StoredProductsCheck> storedProductsCheckProvider,
                                l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
                                l70.a_2<MapInfoCountProvider> mapInfoCountProvider,
                                l70.a_2<InviteLinkUseCase> inviteLinkUseCase,
                                l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider,
                                l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider,
                                l70.a_2<OpenContactFormAction> openContactFormActionProvider) {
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
     * AppComponent uses this rather than the constructor. The two keep the same parameter order.
     */
    public static ProfileMenuPresenterFactory create(l70.a_2<FlowNavigator> flowNavigatorProvider,
                                              l70.a_2<ScreenRouting> screenRouting,
                                              l70.a_2<PaywallScreenProvider> paywallScreenProvider,
                                              l70.a_2<ObserveActiveGroupUseCase> observeActiveGroupUseCase,
                                              l70.a_2<ProgressFlagProvider> progressFlagProvider,
                                              l70.a_2<ProfileProgressHideAction> profileProgressHideAction,
                                              l70.a_2<LocationFeatureHandler> locationFeatureHandler,
                                              l70.a_2<LocationShutdown> locationShutdown,
                                              l70.a_2<PromoFeatureRepository> promoFeatureRepository,
                                              l70.a_2<ProfileAnalytics> profileAnalytics,
                                              l70.a_2<LoadingListener> loadingListenerProvider,
                                              l70.a_2<AuthRepository> authRepositoryProvider,
                                              l70.a_2<LocalLoginStateProvider> localLoginStateProvider,
                                              l70.a_2<StoredProductsCheck> storedProductsCheckProvider,
                                              l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
                                              l70.a_2<MapInfoCountProvider> mapInfoCountProvider,
                                              l70.a_2<InviteLinkUseCase> inviteLinkUseCase,
                                              l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider,
                                              l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider,
                                              l70.a_2<OpenContactFormAction> openContactFormActionProvider) {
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
     * Static, so it needs no factory instance. The twenty declared types all differ, so a
     * misordered call fails to compile unless one type extends another.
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
        // The result passes through k70.f_2.e, like in the other presenter factories.
        return k70.f_2.e(PresenterFactory.INSTANCE.createProfileMenuPresenter(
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
        // Every call resolves all twenty providers in parameter order. Some are chained in
        // AppComponent: the invite link goes through active group details, then the active group,
        // then the group repository. One get() can therefore reach dependencies several times.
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
