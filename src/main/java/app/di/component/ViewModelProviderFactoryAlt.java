package app.di.component;

import androidx.lifecycle.ViewModel;

import app.feedback.analytics.FeedbackAnalytics;
import app.flow.ScreenRouting;
import app.rating2.NpsScorePromoClosedHandler;

/**
 * Provides the ViewModel registered for NpsFeedbackModel. It takes the same inputs as
 * ViewModelProviderFactory except the RatingPromptFactory.
 */
public final class ViewModelProviderFactoryAlt implements k70.c_2<ViewModel> {
    private final l70.a_2<NpsScorePromoClosedHandler> gatewayProvider;
    private final l70.a_2<FeedbackAnalytics> repositoryProvider;
    private final l70.a_2<ScreenRouting> sessionProvider;

    /**
     * Parameter order is session, FeedbackAnalytics, handler, matching the call in
     * ViewModelComponent.initialize.
     */
    public ViewModelProviderFactoryAlt(l70.a_2<ScreenRouting> sessionProvider, l70.a_2<FeedbackAnalytics> repositoryProvider, l70.a_2<NpsScorePromoClosedHandler> gatewayProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ViewModelProviderFactoryAlt create(l70.a_2<ScreenRouting> sessionProvider, l70.a_2<FeedbackAnalytics> repositoryProvider, l70.a_2<NpsScorePromoClosedHandler> gatewayProvider) {
        return new ViewModelProviderFactoryAlt(sessionProvider, repositoryProvider, gatewayProvider);
    }

    public static ViewModel provideViewModel(ScreenRouting session, FeedbackAnalytics repository, NpsScorePromoClosedHandler gateway) {
        return k70.f_2.e(PromoViewModelFactories.INSTANCE.createWithoutNavigation(session, repository, gateway));
    }

    /**
     * Resolves all three providers on every call, then hands them to createWithoutNavigation.
     */
    @Override
    public ViewModel get() {
        return provideViewModel(this.sessionProvider.get(), this.repositoryProvider.get(), this.gatewayProvider.get());
    }
}
