/*
 * Builds the onboarding view model from sixteen dependencies, each held as a provider. The
 * constructor and create only store providers. get() resolves them in declaration order and hands
 * the values to newInstance, which delegates to GetStartedModule.INSTANCE.createViewModelFactory
 * and rejects a null result. DaggerAppComponent wraps one of these in DoubleCheck, so there get()
 * runs again only after an earlier call failed.
 */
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

public final class OnboardingPresenterFactory implements dagger.internal.Factory<ViewModel> {

    /**
     * Filled in DaggerAppComponent from sessionProvider, which reads getFlowRouter() on every
     * get().
     */
    private final javax.inject.Provider<ScreenRouting> screenRoutingProvider;

    /**
     * Comes from the component's configProvider, the same provider that also feeds
     * Web2WebStartAnalyticsFactory there.
     */
    private final javax.inject.Provider<Analyst> analystProvider;

    /**
     * Supplied by CacheModuleHolder's output, built over the profile repository provider and the
     * cached-profile provider.
     */
    private final javax.inject.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

    /**
     * The component passes this same provider object into CacheModuleHolder as well, so both
     * consumers draw from one source.
     */
    private final javax.inject.Provider<CachedProfileProvider> cachedProfileProvider;

    /**
     * Supplied by HandleFactory's output over the component's databaseProvider.
     */
    private final javax.inject.Provider<InviteLinkProvider> inviteLinkProvider;

    /**
     * Supplied by SessionFactory's output, which combines three AppDependencies-backed providers.
     */
    private final javax.inject.Provider<InviteResolver> inviteResolverProvider;

    /**
     * Filled from the component's field named networkProvider, which returns
     * getNavigationProvider().
     */
    private final javax.inject.Provider<OnboardingFlowFactory> onboardingFlowFactoryProvider;

    /**
     * Comes from LoggerModule over the component's imageLoaderProvider.
     */
    private final javax.inject.Provider<ProfileProgressStateProvider> profileProgressStateProvider;

    /**
     * End of the component's attribution chain of clock, attribution map, onboarding attribution,
     * then OnboardingAttributionFactory.
     */
    private final javax.inject.Provider<OnboardingTypeProvider> onboardingTypeProvider;

    /**
     * From ProfileStateFactory, which combines imageLoaderProvider and loggerProvider in the
     * component.
     */
    private final javax.inject.Provider<ProfileFlagSync> profileFlagSyncProvider;

    /**
     * Last link of a four-step chain that starts at the component's analyticsProvider and also
     * uses the super-premium check.
     */
    private final javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider;

    /**
     * From ProfileProgressStateSupplierFactory, the third consumer of imageLoaderProvider.
     */
    private final javax.inject.Provider<ProfileProgressStateSupplier> profileProgressStateSupplierProvider;

    /**
     * Filled from the component's resourceProvider, which returns
     * getMarkGetStartedPassedUseCase().
     */
    private final javax.inject.Provider<ProfileProgressClearAction> profileProgressClearActionProvider;

    /**
     * The only one of these sixteen that the component wraps in DoubleCheck, so after its first
     * success it yields the same WelcomeAnalytics each time.
     */
    private final javax.inject.Provider<WelcomeAnalytics> welcomeAnalyticsProvider;

    /**
     * Filled from the component's preferencesProvider, which returns
     * isNewIntroFlowEnabledUseCase().
     */
    private final javax.inject.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider;

    /**
     * Produced by OpenContactFormActionFactory.create(), which receives no other provider from the
     * graph.
     */
    private final javax.inject.Provider<OpenContactFormAction> openContactFormActionProvider;

    /**
     * Assigns references only and calls no provider. A null provider is accepted here and fails
     * only when get() dereferences it.
     */
    public OnboardingPresenterFactory(
            javax.inject.Provider<ScreenRouting> screenRoutingProvider,
            javax.inject.Provider<Analyst> analystProvider,
            javax.inject.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider,
            javax.inject.Provider<CachedProfileProvider> cachedProfileProvider,
            javax.inject.Provider<InviteLinkProvider> inviteLinkProvider,
            javax.inject.Provider<InviteResolver> inviteResolverProvider,
            javax.inject.Provider<OnboardingFlowFactory> onboardingFlowFactoryProvider,
            javax.inject.Provider<ProfileProgressStateProvider> profileProgressStateProvider,
            javax.inject.Provider<OnboardingTypeProvider> onboardingTypeProvider,
            javax.inject.Provider<ProfileFlagSync> profileFlagSyncProvider,
            javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider,
            javax.inject.Provider<ProfileProgressStateSupplier> profileProgressStateSupplierProvider,
            javax.inject.Provider<ProfileProgressClearAction> profileProgressClearActionProvider,
            javax.inject.Provider<WelcomeAnalytics> welcomeAnalyticsProvider,
            javax.inject.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider,
            javax.inject.Provider<OpenContactFormAction> openContactFormActionProvider
    ) {
        // Adding a dependency means keeping six lists at the same position: fields, constructor,
        // create, newInstance, get(), and the component's create call. Each of the sixteen
        // declared types appears only once, which makes matching a slot by type straightforward.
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
     * Static entry point that DaggerAppComponent calls; it takes the same order as the constructor
     * and checks nothing.
     */
    public static OnboardingPresenterFactory create(
            javax.inject.Provider<ScreenRouting> screenRoutingProvider,
            javax.inject.Provider<Analyst> analystProvider,
            javax.inject.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider,
            javax.inject.Provider<CachedProfileProvider> cachedProfileProvider,
            javax.inject.Provider<InviteLinkProvider> inviteLinkProvider,
            javax.inject.Provider<InviteResolver> inviteResolverProvider,
            javax.inject.Provider<OnboardingFlowFactory> onboardingFlowFactoryProvider,
            javax.inject.Provider<ProfileProgressStateProvider> profileProgressStateProvider,
            javax.inject.Provider<OnboardingTypeProvider> onboardingTypeProvider,
            javax.inject.Provider<ProfileFlagSync> profileFlagSyncProvider,
            javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider,
            javax.inject.Provider<ProfileProgressStateSupplier> profileProgressStateSupplierProvider,
            javax.inject.Provider<ProfileProgressClearAction> profileProgressClearActionProvider,
            javax.inject.Provider<WelcomeAnalytics> welcomeAnalyticsProvider,
            javax.inject.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider,
            javax.inject.Provider<OpenContactFormAction> openContactFormActionProvider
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
     * Despite the Provider suffix on each parameter name, every argument is an already resolved
     * instance. Callers holding plain values can build the view model directly. Arguments are
     * passed on unchecked, and only a null result is rejected, as a NullPointerException from
     * checkNotNullFromProvides.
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
        // GetStartedModule.instance.createViewModel. The result passes through dagger.internal.Preconditions.e before it
        // is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(GetStartedModule.INSTANCE.createViewModelFactory(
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

    @Override
    public ViewModel get() {
        // The sixteen get() calls run left to right, as Java evaluates arguments. If one throws,
        // the later providers are never asked and nothing is built. With the component's wiring,
        // screenRoutingProvider.get() calls getFlowRouter() again on each call here.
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
