package app.di6;

import androidx.lifecycle.ViewModel;

import analytics.Analyst;

import app.flow.ScreenRouting;
import app.di.factories.InviteLinkProvider;
import app.di.factories.InviteResolver;
import app.di9.CachedProfileProvider;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.OpenContactFormAction;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressClearAction;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressStateSupplier;
import app.di9.ProfileWithCacheFallbackAlt;
import app.onboarding3.OnboardingTypeProvider;
import app.onboarding7.OnboardingFlowFactory;
import app.limits.ActiveGroupPremium;
import app.welcome.analytics.WelcomeAnalytics;

/**
 * Supplies the onboarding ViewModel through GetStartedModule.instance.createViewModel.
 * DaggerAppComponent registers the result under OnboardingPresenter.class. It stores sixteen
 * providers and calls none of them until get().
 */
public final class OnboardingPresenterFactory implements k70.c_2<ViewModel> {

    /**
     * The sixteen fields, the constructor and create parameters, the newInstance parameters and
     * the arguments in get() share one order. Change them together, and keep the call in
     * DaggerAppComponent.initialize in the same order.
     */
    private final l70.a_2<ScreenRouting> screenRoutingProvider;

    private final l70.a_2<Analyst> analystProvider;

    private final l70.a_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

    private final l70.a_2<CachedProfileProvider> cachedProfileProvider;

    private final l70.a_2<InviteLinkProvider> inviteLinkProvider;

    private final l70.a_2<InviteResolver> inviteResolverProvider;

    private final l70.a_2<OnboardingFlowFactory> onboardingFlowFactoryProvider;

    private final l70.a_2<ProfileProgressStateProvider> profileProgressStateProvider;

    private final l70.a_2<OnboardingTypeProvider> onboardingTypeProvider;

    private final l70.a_2<ProfileFlagSync> profileFlagSyncProvider;

    private final l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider;

    private final l70.a_2<ProfileProgressStateSupplier> profileProgressStateSupplierProvider;

    private final l70.a_2<ProfileProgressClearAction> profileProgressClearActionProvider;

    private final l70.a_2<WelcomeAnalytics> welcomeAnalyticsProvider;

    private final l70.a_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider;

    private final l70.a_2<OpenContactFormAction> openContactFormActionProvider;

    /**
     * No null checks. A null provider only fails when get() calls it.
     */
    public OnboardingPresenterFactory(
            l70.a_2<ScreenRouting> screenRoutingProvider,
            l70.a_2<Analyst> analystProvider,
            l70.a_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider,
            l70.a_2<CachedProfileProvider> cachedProfileProvider,
            l70.a_2<InviteLinkProvider> inviteLinkProvider,
            l70.a_2<InviteResolver> inviteResolverProvider,
            l70.a_2<OnboardingFlowFactory> onboardingFlowFactoryProvider,
            l70.a_2<ProfileProgressStateProvider> profileProgressStateProvider,
            l70.a_2<OnboardingTypeProvider> onboardingTypeProvider,
            l70.a_2<ProfileFlagSync> profileFlagSyncProvider,
            l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider,
            l70.a_2<ProfileProgressStateSupplier> profileProgressStateSupplierProvider,
            l70.a_2<ProfileProgressClearAction> profileProgressClearActionProvider,
            l70.a_2<WelcomeAnalytics> welcomeAnalyticsProvider,
            l70.a_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider,
            l70.a_2<OpenContactFormAction> openContactFormActionProvider
    ) {
        this.screenRoutingProvider = screenRoutingProvider;
        this.analystProvider = analystProvider;
        this.profileWithCacheFallbackAltProvider = profileWithCacheFallbackAltProvider;
        this.cachedProfileProvider = cachedProfileProvider;
        this.inviteLinkProvider = inviteLinkProvider;
        this.inviteResolverProvider = inviteResolverProvider;
        this.onboardingFlowFactoryProvider = onboardingFlowFactoryProvider;
        this.profileProgressStateProvider = profileProgressStateProvider;
        this.onboardingTypeProvider = onboardingTypeProvider;
        this.profileFlagSyncProvider = profileFlagSyncProvider;
        this.activeGroupPremiumProvider = activeGroupPremiumProvider;
        this.profileProgressStateSupplierProvider = profileProgressStateSupplierProvider;
        this.profileProgressClearActionProvider = profileProgressClearActionProvider;
        this.welcomeAnalyticsProvider = welcomeAnalyticsProvider;
        this.newIntroFlowEnabledSupplierProvider = newIntroFlowEnabledSupplierProvider;
        this.openContactFormActionProvider = openContactFormActionProvider;
    }

    /**
     * Adds nothing beyond the constructor. Every call returns a new factory instance.
     */
    public static OnboardingPresenterFactory create(
            l70.a_2<ScreenRouting> screenRoutingProvider,
            l70.a_2<Analyst> analystProvider,
            l70.a_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider,
            l70.a_2<CachedProfileProvider> cachedProfileProvider,
            l70.a_2<InviteLinkProvider> inviteLinkProvider,
            l70.a_2<InviteResolver> inviteResolverProvider,
            l70.a_2<OnboardingFlowFactory> onboardingFlowFactoryProvider,
            l70.a_2<ProfileProgressStateProvider> profileProgressStateProvider,
            l70.a_2<OnboardingTypeProvider> onboardingTypeProvider,
            l70.a_2<ProfileFlagSync> profileFlagSyncProvider,
            l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider,
            l70.a_2<ProfileProgressStateSupplier> profileProgressStateSupplierProvider,
            l70.a_2<ProfileProgressClearAction> profileProgressClearActionProvider,
            l70.a_2<WelcomeAnalytics> welcomeAnalyticsProvider,
            l70.a_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider,
            l70.a_2<OpenContactFormAction> openContactFormActionProvider
    ) {
        return new OnboardingPresenterFactory(
                screenRoutingProvider,
                analystProvider,
                profileWithCacheFallbackAltProvider,
                cachedProfileProvider,
                inviteLinkProvider,
                inviteResolverProvider,
                onboardingFlowFactoryProvider,
                profileProgressStateProvider,
                onboardingTypeProvider,
                profileFlagSyncProvider,
                activeGroupPremiumProvider,
                profileProgressStateSupplierProvider,
                profileProgressClearActionProvider,
                welcomeAnalyticsProvider,
                newIntroFlowEnabledSupplierProvider,
                openContactFormActionProvider
        );
    }

    /**
     * Despite the ...Provider names, these parameters receive resolved instances, not providers.
     * The method can therefore be called directly with ready objects.
     */
    public static ViewModel newInstance(
            ScreenRouting screenRoutingProvider,
            Analyst analystProvider,
            ProfileWithCacheFallbackAlt profileWithCacheFallbackAltProvider,
            CachedProfileProvider cachedProfileProvider,
            InviteLinkProvider inviteLinkProvider,
            InviteResolver inviteResolverProvider,
            OnboardingFlowFactory onboardingFlowFactoryProvider,
            ProfileProgressStateProvider profileProgressStateProvider,
            OnboardingTypeProvider onboardingTypeProvider,
            ProfileFlagSync profileFlagSyncProvider,
            ActiveGroupPremium activeGroupPremiumProvider,
            ProfileProgressStateSupplier profileProgressStateSupplierProvider,
            ProfileProgressClearAction profileProgressClearActionProvider,
            WelcomeAnalytics welcomeAnalyticsProvider,
            NewIntroFlowEnabledSupplier newIntroFlowEnabledSupplierProvider,
            OpenContactFormAction openContactFormActionProvider
    ) {
        // Arguments must line up with the parameter order of
        // GetStartedModule.instance.createViewModel. The result passes through k70.f_2.e before it
        // is returned.
        return k70.f_2.e(GetStartedModule.instance.createViewModel(
                screenRoutingProvider,
                analystProvider,
                profileWithCacheFallbackAltProvider,
                cachedProfileProvider,
                inviteLinkProvider,
                inviteResolverProvider,
                onboardingFlowFactoryProvider,
                profileProgressStateProvider,
                onboardingTypeProvider,
                profileFlagSyncProvider,
                activeGroupPremiumProvider,
                profileProgressStateSupplierProvider,
                profileProgressClearActionProvider,
                welcomeAnalyticsProvider,
                newIntroFlowEnabledSupplierProvider,
                openContactFormActionProvider
        ));
    }

    /**
     * Each call resolves all sixteen providers again and asks GetStartedModule for a new
     * ViewModel. Nothing is stored here between calls. If a provider throws, the later ones are
     * not called and no ViewModel is built.
     */
    @Override
    public ViewModel get() {
        return newInstance(
                screenRoutingProvider.get(),
                analystProvider.get(),
                profileWithCacheFallbackAltProvider.get(),
                cachedProfileProvider.get(),
                inviteLinkProvider.get(),
                inviteResolverProvider.get(),
                onboardingFlowFactoryProvider.get(),
                profileProgressStateProvider.get(),
                onboardingTypeProvider.get(),
                profileFlagSyncProvider.get(),
                activeGroupPremiumProvider.get(),
                profileProgressStateSupplierProvider.get(),
                profileProgressClearActionProvider.get(),
                welcomeAnalyticsProvider.get(),
                newIntroFlowEnabledSupplierProvider.get(),
                openContactFormActionProvider.get()
        );
    }
}
