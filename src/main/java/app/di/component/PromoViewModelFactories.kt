/*
 * Builds one of two NPS promo view models from shared dependencies. The caller chooses the
 * variant: NpsScoreViewModel also takes a RatingPromptFactory, while NpsFeedbackModel does without
 * one. Both return the plain ViewModel type, so a caller needing the concrete class must cast.
 */
package app.di.component

import androidx.lifecycle.ViewModel
import app.feedback.analytics.FeedbackAnalytics
import app.flow.ScreenRouting
import app.rating2.NpsScorePromoClosedHandler
import app.nps.viewmodel.NpsScoreViewModel
import app.nps.viewmodel.NpsFeedbackModel
import app.rating.RatingPromptFactory

object PromoViewModelFactories {

    /**
     * Use when a rating prompt should be reachable from the promo; the factory is passed through
     * unchanged.
     */
    fun createWithNavigation(
        flowRouter: ScreenRouting,
        navigationProvider: RatingPromptFactory,
        analytics: FeedbackAnalytics,
        handleNpsScorePromoClosed: NpsScorePromoClosedHandler
    ): ViewModel {
        return NpsScoreViewModel(
            flowRouter = flowRouter,
            navigationProvider = navigationProvider,
            analytics = analytics,
            handleNpsScorePromoClosed = handleNpsScorePromoClosed
        )
    }

    /**
     * Use when no rating prompt is needed.
     */
    fun createWithoutNavigation(
        flowRouter: ScreenRouting,
        analytics: FeedbackAnalytics,
        handleNpsScorePromoClosed: NpsScorePromoClosedHandler
    ): ViewModel {
        return NpsFeedbackModel(
            flowRouter = flowRouter,
            analytics = analytics,
            handleNpsScorePromoClosed = handleNpsScorePromoClosed
        )
    }
}
