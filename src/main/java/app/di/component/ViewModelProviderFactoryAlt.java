/*
 * Produces the view model registered for NpsFeedbackModel. get() resolves the session, analytics
 * and close-handler providers and passes them to provideViewModel, which calls
 * createWithoutNavigation on PromoViewModelFactories.INSTANCE. Unlike the four-argument factory,
 * it takes no RatingPromptFactory.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;

import app.feedback.analytics.FeedbackAnalytics;
import app.flow.ScreenRouting;
import app.rating2.NpsScorePromoClosedHandler;

public final class ViewModelProviderFactoryAlt implements dagger.internal.Factory<ViewModel> {
    private final javax.inject.Provider<NpsScorePromoClosedHandler> gatewayProvider;
    private final javax.inject.Provider<FeedbackAnalytics> repositoryProvider;
    private final javax.inject.Provider<ScreenRouting> sessionProvider;

    public ViewModelProviderFactoryAlt(javax.inject.Provider<ScreenRouting> sessionProvider, javax.inject.Provider<FeedbackAnalytics> repositoryProvider, javax.inject.Provider<NpsScorePromoClosedHandler> gatewayProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ViewModelProviderFactoryAlt create(javax.inject.Provider<ScreenRouting> sessionProvider, javax.inject.Provider<FeedbackAnalytics> repositoryProvider, javax.inject.Provider<NpsScorePromoClosedHandler> gatewayProvider) {
        return new ViewModelProviderFactoryAlt(sessionProvider, repositoryProvider, gatewayProvider);
    }

    public static ViewModel provideViewModel(ScreenRouting session, FeedbackAnalytics repository, NpsScorePromoClosedHandler gateway) {
        // Throws instead of returning null if the factory method yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PromoViewModelFactories.INSTANCE.createWithoutNavigation(session, repository, gateway));
    }

    @Override
    public ViewModel get() {
        // Resolves the three providers afresh on each call, in constructor order.
        return provideViewModel(this.sessionProvider.get(), this.repositoryProvider.get(), this.gatewayProvider.get());
    }
}
