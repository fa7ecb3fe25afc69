package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analyst;
import app.feedback.analytics.FeedbackAnalytics;
import app.feedback.analytics.FeedbackAnalyticsFactory;
import app.flow.ScreenRouting;
import app.mvi.ViewModelFactory;
import app.nps.viewmodel.NpsFeedbackModel;
import app.nps.viewmodel.NpsScoreViewModel;
import app.rating.RatingPromptFactory;
import app.rating2.NpsScorePromoClosedHandler;
import app.rating2.NpsScorePromoClosedHandlerFactory;
import app.storage.FlowControllerStorage;

import java.util.Map;

public final class ViewModelComponent {

    /**
     * Holds the provider graph built from one FeatureDependencies module. All fields are assigned
     * once, in initialize, from the constructor.
     */
    private static final class ComponentImpl implements ViewModelFactoryProvider {
        private k70.g_2<Analyst> repositoryProvider;
        private k70.g_2<FlowControllerStorage> gatewayProvider;
        private k70.g_2<NpsScorePromoClosedHandler> mapperProvider;
        private k70.g_2<ScreenRouting> sessionProvider;
        private k70.g_2<RatingPromptFactory> settingsProvider;
        private k70.g_2<ViewModel> stateProvider;
        private k70.g_2<FeedbackAnalytics> useCaseProvider;
        private k70.g_2<ViewModel> viewModelProvider;
        private final ComponentImpl self = this;

        /**
         * Each of these wrappers asks the module again on every get() and keeps no instance of its
         * own.
         */
        private static final class GatewayProvider implements k70.g_2<FlowControllerStorage> {
            private final FeatureDependencies module;

            GatewayProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public FlowControllerStorage get() {
                return k70.f_2.d(this.module.getFlowControllerStorage());
            }
        }

        private static final class RepositoryProvider implements k70.g_2<Analyst> {
            private final FeatureDependencies module;

            RepositoryProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public Analyst get() {
                return k70.f_2.d(this.module.getAnalyst2());
            }
        }

        private static final class SessionProvider implements k70.g_2<ScreenRouting> {
            private final FeatureDependencies module;

            SessionProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public ScreenRouting get() {
                return k70.f_2.d(this.module.getFlowRouter());
            }
        }

        private static final class SettingsProvider implements k70.g_2<RatingPromptFactory> {
            private final FeatureDependencies module;

            SettingsProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public RatingPromptFactory get() {
                return k70.f_2.d(this.module.getNavigationProvider2());
            }
        }

        /**
         * Builds a new ViewModelFactory, and a new map, on each call.
         */
        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return viewModelFactory();
        }

        /**
         * Order matters. repositoryProvider must exist before useCaseProvider, and gatewayProvider
         * before mapperProvider. Both view-model providers need session, useCase and mapper
         * already set. Both share the same session, useCase and mapper provider objects.
         */
        private void initialize(FeatureDependencies module) {
            this.sessionProvider = new SessionProvider(module);
            this.settingsProvider = new SettingsProvider(module);
            RepositoryProvider repositoryProvider = new RepositoryProvider(module);
            this.repositoryProvider = repositoryProvider;
            this.useCaseProvider = FeedbackAnalyticsFactory.create(repositoryProvider);
            GatewayProvider gatewayProvider = new GatewayProvider(module);
            this.gatewayProvider = gatewayProvider;
            k70.g_2<NpsScorePromoClosedHandler> npsScorePromoClosedHandler = NpsScorePromoClosedHandlerFactory.create(gatewayProvider);
            this.mapperProvider = npsScorePromoClosedHandler;
            // Arguments follow ViewModelProviderFactory's parameter order: session, settings,
            // FeedbackAnalytics, then handler. Swapping same-typed generics here would not
            // compile-check the meaning.
            this.viewModelProvider = ViewModelProviderFactory.create(this.sessionProvider, this.settingsProvider, this.useCaseProvider, npsScorePromoClosedHandler);
            this.stateProvider = ViewModelProviderFactoryAlt.create(this.sessionProvider, this.useCaseProvider, this.mapperProvider);
        }

        /**
         * Maps NpsScoreViewModel to viewModelProvider and NpsFeedbackModel to stateProvider, with
         * a size hint of 2. A view model class not in this map has no entry.
         */
        private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> viewModelMap() {
            return k70.e_2.<Class<? extends ViewModel>, l70.a_2<ViewModel>>b(2).c(NpsScoreViewModel.class, this.viewModelProvider).c(NpsFeedbackModel.class, this.stateProvider).a();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        private ComponentImpl(FeatureDependencies module) {
            initialize(module);
        }
    }

    public static final class Builder {
        private FeatureDependencies module;

        private Builder() {
        }

        /**
         * The module is stored by this call. build must come after it.
         */
        public Builder setModule(FeatureDependencies module) {
            this.module = k70.f_2.b(module);
            return this;
        }

        /**
         * Each build creates a separate ComponentImpl with its own provider graph.
         */
        public ViewModelFactoryProvider build() {
            k70.f_2.a(this.module, FeatureDependencies.class);
            return new ComponentImpl(this.module);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
