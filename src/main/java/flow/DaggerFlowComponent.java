package flow;

import analytics.Analyst;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.SubscriptionAnalytics;
import app.di9.OpenContactFormAction;
import app.di9.ProfileProgressClearAction;
import app.flow.ScreenRouting;
import app.flow3.FlowDependencies;
import app.flow3.RouterFactory;
import app.limits.ActiveGroupPremium;
import app.login.Web2WebLoginPresenter;
import app.mvi.ViewModelProviderFactory;
import app.onboarding.router.OnboardingRouter;
import app.promo8.PromoFeatureRepository;
import app.subscription.analytics.ManageSubscriptionTracker;
import app.subscription2.ManageSubscriptionViewModel;
import app.subscription2.SubscriptionCloseViewModel;
import app.webauth.LoginCredentialsFetcher;
import app.webauth.LoginEmailFetcher;
import auth.AuthRepository;
import auth.SessionState;
import feature.web2web.OpenStartScreen;
import feature.web2web.StartDestinationProvider;
import feature.web2web.Web2WebLogin;
import feature.web2web.Web2WebParamsProvider;
import login2.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the web-account flow component from FlowFeatureDependencies. Its view models come from
 * RouterFactory, the flow's module.
 */
public final class DaggerFlowComponent {
    private DaggerFlowComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FlowFeatureDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(FlowFeatureDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FlowDependencies build() {
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, FlowFeatureDependencies.class);
            return new FlowComponentImpl(dependencies);
        }
    }

    private static final class FlowComponentImpl implements FlowDependencies {
        private final FlowFeatureDependencies dependencies;

        private Provider<ScreenRouting> flowRouterProvider;
        private Provider<Analyst> analystProvider;
        private Provider<OnboardingRouter> onboardingRouterProvider;
        private Provider<AuthRepository> authRepositoryProvider;
        private Provider<SessionState> sessionStateProvider;
        private Provider<PromoFeatureRepository> remoteConfigProvider;
        private Provider<ActiveGroupPremium> activeGroupPremiumProvider;
        private Provider<StartDestinationProvider> startDestinationProvider;
        private Provider<ProfileProgressClearAction> markGetStartedPassedProvider;
        private Provider<ManageSubscriptionTracker> manageSubscriptionTrackerProvider;
        private Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;
        private Provider<Web2WebParamsProvider> web2WebParamsProvider;
        private Provider<LoginEmailFetcher> loginEmailFetcherProvider;
        private Provider<Web2WebLogin> web2WebLoginProvider;
        private Provider<OpenStartScreen> openStartScreenProvider;
        private Provider<OpenContactFormAction> openContactFormProvider;
        private Provider<ViewModel> manageSubscriptionViewModelProvider;
        private Provider<ViewModel> subscriptionCloseViewModelProvider;
        private Provider<ViewModel> loginViewModelProvider;
        private Provider<ViewModel> web2WebLoginPresenterProvider;
        private Provider<ViewModel> contactUsLoginViewModelProvider;
        private Provider<ViewModel> emailSignupViewModelProvider;

        private FlowComponentImpl(FlowFeatureDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        /**
         * Nothing here is cached: each get() asks the dependencies again or makes a new object.
         */
        private void initialize(final FlowFeatureDependencies dependencies) {
            this.flowRouterProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter());
            this.analystProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst());
            this.onboardingRouterProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getOnboardingRouter());
            this.authRepositoryProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getWeb2WebLoginManager());
            this.sessionStateProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getWeb2WebProductStorageHolder());
            this.remoteConfigProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfig());
            this.activeGroupPremiumProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getActiveGroupPremium());
            this.startDestinationProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStartDestinationProvider());
            this.markGetStartedPassedProvider = () -> dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMarkGetStartedPassedUseCase());
            this.manageSubscriptionTrackerProvider = () -> RouterFactory.INSTANCE.createAnalyticsReporter(analystProvider.get());
            this.subscriptionAnalyticsProvider = () -> RouterFactory.INSTANCE.createAnalytics(analystProvider.get());
            this.web2WebParamsProvider = () -> new Web2WebParamsProvider(remoteConfigProvider.get(),
                    new LoginCredentialsFetcher(authRepositoryProvider.get()), activeGroupPremiumProvider.get());
            this.loginEmailFetcherProvider = () -> new LoginEmailFetcher(authRepositoryProvider.get());
            this.web2WebLoginProvider = () -> new Web2WebLogin(authRepositoryProvider.get(), sessionStateProvider.get());
            this.openStartScreenProvider = () -> new OpenStartScreen(flowRouterProvider.get(), startDestinationProvider.get(),
                    markGetStartedPassedProvider.get());
            this.openContactFormProvider = OpenContactFormAction::new;
            this.manageSubscriptionViewModelProvider = () -> RouterFactory.INSTANCE.createSubscriptionRouter(
                    flowRouterProvider.get(), onboardingRouterProvider.get(), subscriptionAnalyticsProvider.get(),
                    web2WebParamsProvider.get(), loginEmailFetcherProvider.get());
            this.subscriptionCloseViewModelProvider = () -> RouterFactory.INSTANCE.createManageSubscriptionRouter(
                    flowRouterProvider.get(), subscriptionAnalyticsProvider.get(), web2WebParamsProvider.get());
            this.loginViewModelProvider = () -> RouterFactory.INSTANCE.createLoginRouter(
                    flowRouterProvider.get(), web2WebLoginProvider.get(), onboardingRouterProvider.get(),
                    openStartScreenProvider.get(), openContactFormProvider.get());
            this.web2WebLoginPresenterProvider = () -> RouterFactory.INSTANCE.createWebLoginRouter(
                    flowRouterProvider.get(), authRepositoryProvider.get(), onboardingRouterProvider.get());
            this.contactUsLoginViewModelProvider = () -> RouterFactory.INSTANCE.createContactUsRouter(
                    flowRouterProvider.get(), web2WebLoginProvider.get(), openStartScreenProvider.get(),
                    onboardingRouterProvider.get(), openContactFormProvider.get());
            this.emailSignupViewModelProvider = () -> RouterFactory.INSTANCE.createWeb2WebRouter(
                    flowRouterProvider.get(), authRepositoryProvider.get(), onboardingRouterProvider.get(),
                    openStartScreenProvider.get());
        }

        /**
         * One entry per view model the flow's screens ask for.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>(5);
            map.put(ManageSubscriptionViewModel.class, manageSubscriptionViewModelProvider);
            map.put(SubscriptionCloseViewModel.class, subscriptionCloseViewModelProvider);
            map.put(LoginViewModel.class, loginViewModelProvider);
            map.put(Web2WebLoginPresenter.class, web2WebLoginPresenterProvider);
            map.put(ui.login.LoginViewModel.class, contactUsLoginViewModelProvider);
            map.put(signup.CreateProfileUseCase.class, emailSignupViewModelProvider);
            return map;
        }

        @Override
        public ScreenRouting getFlowRouter() {
            return flowRouterProvider.get();
        }

        @Override
        public ManageSubscriptionTracker getAnalytics() {
            return manageSubscriptionTrackerProvider.get();
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return new ViewModelProviderFactory(viewModelMap());
        }
    }
}
