/*
 * Produces the view model registered for NpsScoreViewModel from four providers. get() pulls one
 * value from each provider and passes them to the static provideViewModel, which asks
 * PromoViewModelFactories.INSTANCE.createWithNavigation for the instance. provideViewModel can
 * also be called directly with ready values, which bypasses the providers.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;

import app.feedback.analytics.FeedbackAnalytics;
import app.flow.ScreenRouting;
import app.rating.RatingPromptFactory;
import app.rating2.NpsScorePromoClosedHandler;

public final class ViewModelProviderFactory implements dagger.internal.Factory<ViewModel> {
    private final javax.inject.Provider<NpsScorePromoClosedHandler> gatewayProvider;
    private final javax.inject.Provider<FeedbackAnalytics> repositoryProvider;
    private final javax.inject.Provider<ScreenRouting> sessionProvider;
    private final javax.inject.Provider<RatingPromptFactory> settingsProvider;

    /**
     * All four parameter types differ, so swapping two arguments fails to compile rather than
     * wiring the wrong dependency.
     */
    public ViewModelProviderFactory(javax.inject.Provider<ScreenRouting> sessionProvider, javax.inject.Provider<RatingPromptFactory> settingsProvider, javax.inject.Provider<FeedbackAnalytics> repositoryProvider, javax.inject.Provider<NpsScorePromoClosedHandler> gatewayProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ViewModelProviderFactory create(javax.inject.Provider<ScreenRouting> sessionProvider, javax.inject.Provider<RatingPromptFactory> settingsProvider, javax.inject.Provider<FeedbackAnalytics> repositoryProvider, javax.inject.Provider<NpsScorePromoClosedHandler> gatewayProvider) {
        return new ViewModelProviderFactory(sessionProvider, settingsProvider, repositoryProvider, gatewayProvider);
    }

    public static ViewModel provideViewModel(ScreenRouting session, RatingPromptFactory settings, FeedbackAnalytics repository, NpsScorePromoClosedHandler gateway) {
        // A null from the factory method becomes an exception here, so get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PromoViewModelFactories.INSTANCE.createWithNavigation(session, settings, repository, gateway));
    }

    @Override
    public ViewModel get() {
        // Every call resolves all four providers again. Nothing in this class caches the view
        // model or its dependencies.
        return provideViewModel(this.sessionProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get(), this.gatewayProvider.get());
    }
}
