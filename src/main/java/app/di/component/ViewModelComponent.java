/*
 * Builds NPS view models from an outside FeatureDependencies object. The Builder takes that
 * object, and build() hands it to ComponentImpl, which wraps four of its getters in provider
 * adapters, chains analytics and a close handler on top of them, and feeds them into two
 * view-model factories. getViewModelFactory exposes both through a map keyed by view-model class.
 * setModule must be called before build.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analyst;
import app.feedback.analytics.FeedbackAnalytics;
import app.feedback.analytics.FeedbackAnalyticsFactory;
import app.flow.ScreenRouting;
import app.nps.viewmodel.NpsFeedbackModel;
import app.nps.viewmodel.NpsScoreViewModel;
import app.rating.RatingPromptFactory;
import app.rating2.NpsScorePromoClosedHandler;
import app.rating2.NpsScorePromoClosedHandlerFactory;
import app.flowcontrol.FlowControllerStorage;

import java.util.Map;

public final class ViewModelComponent {

    /**
     * Holds the provider graph built once in the constructor. Every factory that
     * getViewModelFactory hands out reuses the same stored providers.
     */
    private static final class ComponentImpl implements ViewModelFactoryProvider {
        private dagger.internal.Provider<Analyst> repositoryProvider;
        private dagger.internal.Provider<FlowControllerStorage> gatewayProvider;
        private dagger.internal.Provider<NpsScorePromoClosedHandler> mapperProvider;
        private dagger.internal.Provider<ScreenRouting> sessionProvider;
        private dagger.internal.Provider<RatingPromptFactory> settingsProvider;
        private dagger.internal.Provider<ViewModel> stateProvider;
        private dagger.internal.Provider<FeedbackAnalytics> useCaseProvider;
        private dagger.internal.Provider<ViewModel> viewModelProvider;
        private final ComponentImpl self = this;

        /**
         * Adapter that calls the module's getFlowControllerStorage on every get() and throws if it
         * returns null, so code downstream never receives a null storage.
         */
        private static final class GatewayProvider implements dagger.internal.Provider<FlowControllerStorage> {
            private final FeatureDependencies module;

            GatewayProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public FlowControllerStorage get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getFlowControllerStorage());
            }
        }

        /**
         * Same pattern for the Analyst, read through getAnalyst2 on each call.
         */
        private static final class RepositoryProvider implements dagger.internal.Provider<Analyst> {
            private final FeatureDependencies module;

            RepositoryProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public Analyst get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getAnalyst2());
            }
        }

        /**
         * Same pattern for ScreenRouting, read through getFlowRouter.
         */
        private static final class SessionProvider implements dagger.internal.Provider<ScreenRouting> {
            private final FeatureDependencies module;

            SessionProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public ScreenRouting get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getFlowRouter());
            }
        }

        /**
         * Same pattern, but the RatingPromptFactory comes from the module's getNavigationProvider2
         * getter.
         */
        private static final class SettingsProvider implements dagger.internal.Provider<RatingPromptFactory> {
            private final FeatureDependencies module;

            SettingsProvider(FeatureDependencies module) {
                this.module = module;
            }

            @Override
            public RatingPromptFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.module.getNavigationProvider2());
            }
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            // Each call builds a new factory around a new map, but the view-model providers inside
            // it are the ones set up once in initialize.
            return viewModelFactory();
        }

        /**
         * Order matters here. Each create call keeps the provider references it is handed, so a
         * provider must be assigned before anything that takes it is built, or that consumer would
         * capture null.
         */
        private void initialize(FeatureDependencies module) {
            this.sessionProvider = new SessionProvider(module);
            this.settingsProvider = new SettingsProvider(module);
            RepositoryProvider repositoryProvider = new RepositoryProvider(module);
            this.repositoryProvider = repositoryProvider;
            this.useCaseProvider = FeedbackAnalyticsFactory.create(repositoryProvider);
            GatewayProvider gatewayProvider = new GatewayProvider(module);
            this.gatewayProvider = gatewayProvider;
            dagger.internal.Provider<NpsScorePromoClosedHandler> npsScorePromoClosedHandler = NpsScorePromoClosedHandlerFactory.create(gatewayProvider);
            this.mapperProvider = npsScorePromoClosedHandler;
            // Arguments go session, settings, analytics, close handler, matching the factory's
            // constructor. This provider builds the NpsScoreViewModel entry.
            this.viewModelProvider = ViewModelProviderFactory.create(this.sessionProvider, this.settingsProvider, this.useCaseProvider, npsScorePromoClosedHandler);
            // Leaves out the RatingPromptFactory provider but shares the other three with the
            // first view model. This provider builds the NpsFeedbackModel entry.
            this.stateProvider = ViewModelProviderFactoryAlt.create(this.sessionProvider, this.useCaseProvider, this.mapperProvider);
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
            // Two entries, one per view-model class. A class missing from this map has no provider
            // in this component.
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(NpsScoreViewModel.class, this.viewModelProvider).put(NpsFeedbackModel.class, this.stateProvider).build();
        }

        private app.mvi.ViewModelProviderFactory viewModelFactory() {
            return new app.mvi.ViewModelProviderFactory(viewModelMap());
        }

        private ComponentImpl(FeatureDependencies module) {
            initialize(module);
        }
    }

    public static final class Builder {
        private FeatureDependencies module;

        private Builder() {
        }

        public Builder setModule(FeatureDependencies module) {
            // A null module is rejected here, at the call, rather than later in build.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public ViewModelFactoryProvider build() {
            // Throws if setModule was never called, naming FeatureDependencies in the message.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, FeatureDependencies.class);
            return new ComponentImpl(this.module);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
