package app.di.component;

import androidx.lifecycle.ViewModel;

import app.feedback.analytics.FeedbackAnalytics;
import app.flow.ScreenRouting;
import app.rating.RatingPromptFactory;
import app.rating2.NpsScorePromoClosedHandler;

/**
 * Provides the ViewModel registered for NpsScoreViewModel, built with navigation from four
 * providers.
 */
public final class ViewModelProviderFactory implements k70.c_2<ViewModel> {
    private final l70.a_2<NpsScorePromoClosedHandler> gatewayProvider;
    private final l70.a_2<FeedbackAnalytics> repositoryProvider;
    private final l70.a_2<ScreenRouting> sessionProvider;
    private final l70.a_2<RatingPromptFactory> settingsProvider;

    /**
     * Parameter order is session, settings, FeedbackAnalytics, handler.
     * ViewModelComponent.initialize passes them in exactly this order.
     */
    public ViewModelProviderFactory(l70.a_2<ScreenRouting> sessionProvider, l70.a_2<RatingPromptFactory> settingsProvider, l70.a_2<FeedbackAnalytics> repositoryProvider, l70.a_2<NpsScorePromoClosedHandler> gatewayProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ViewModelProviderFactory create(l70.a_2<ScreenRouting> sessionProvider, l70.a_2<RatingPromptFactory> settingsProvider, l70.a_2<FeedbackAnalytics> repositoryProvider, l70.a_2<NpsScorePromoClosedHandler> gatewayProvider) {
        return new ViewModelProviderFactory(sessionProvider, settingsProvider, repositoryProvider, gatewayProvider);
    }

    public static ViewModel provideViewModel(ScreenRouting session, RatingPromptFactory settings, FeedbackAnalytics repository, NpsScorePromoClosedHandler gateway) {
        return k70.f_2.e(PromoViewModelFactories.INSTANCE.createWithNavigation(session, settings, repository, gateway));
    }

    /**
     * Resolves all four providers on every call, then hands them to createWithNavigation.
     */
    @Override
    public ViewModel get() {
        return provideViewModel(this.sessionProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get(), this.gatewayProvider.get());
    }
}
