/*
 * Picks a feedback form address from the colour band a score falls in, and finishes the feedback
 * flow by recording analytics, clearing the stored score and exiting the router.
 */
package app.nps.viewmodel

import app.feedback.analytics.FeedbackAnalytics
import app.flow.ScreenRouting
import app.mvi.BaseViewModel
import app.rating2.NpsScorePromoClosedHandler
import scoreui.ScoreRange

class NpsFeedbackModel(
    private val flowRouter: ScreenRouting,
    private val analytics: FeedbackAnalytics,
    private val handleNpsScorePromoClosed: NpsScorePromoClosedHandler
) : BaseViewModel() {

    /**
     * Red scores get one form and orange and green share the other; a score outside all three
     * bands throws IllegalStateException instead of returning.
     */
    fun getFormUrl(score: Int) = when (score) {
        in ScoreRange.RED.scoreRange -> "https://feedback.example/form/low-score"
        in ScoreRange.ORANGE.scoreRange,
        in ScoreRange.GREEN.scoreRange -> "https://feedback.example/form/high-score"
        else -> throw IllegalStateException("No such score - $score")
    }

    fun skip() = analytics.showShare()

    fun complete(withShare: Boolean) {
        if (withShare) analytics.shareCompleted()
        handleNpsScorePromoClosed.clearNpsScore()
        flowRouter.exit()
    }

    companion object
}
