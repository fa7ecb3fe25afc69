/*
 * Turns feedback and share screen actions into named analytics events on the injected Analyst, and
 * passes errors on to an InternetErrorReporter built from that same Analyst.
 */
package app.feedback.analytics

import analytics.Analyst
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter

class FeedbackAnalytics(private val analyst: Analyst) : ErrorHandler {

    private val errorReporter = InternetErrorReporter(analyst)

    fun showFeedbackScreen() {
        analyst.logEvent("feedback_screen_show")
    }

    fun feedbackCompleted(score: Int) {
        analyst.logEvent("feedback_screen_completed", mapOf(
                "rating" to score.toString(),
                "skip" to "false"
        ))
    }

    fun feedbackSkipped() {
        // Skipping logs the same event name as completing; the two are told apart only by skip
        // being true and by the missing rating.
        analyst.logEvent("feedback_screen_completed", mapOf(
                "skip" to "true"
        ))
    }

    fun showShare() {
        analyst.logEvent("feedback_share_show")
    }

    fun shareCompleted() {
        analyst.logEvent("feedback_share_completed")
    }

    override fun onError(error: Throwable) = errorReporter.onError(error)

    companion object
}
