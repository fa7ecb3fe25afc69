/*
 * Logs review-alert closings as one event carrying cancel or send as its action. Error handling is
 * delegated to an InternetErrorReporter that shares this analyst.
 */
package app.review.analytics

import analytics.Analyst
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter

class ReviewAlertAnalytics(
    private val analyst: Analyst
) : ErrorHandler by InternetErrorReporter(analyst) {

    fun trackCancelTapped() = trackEvent(
        mapOf("action" to "cancel")
    )

    fun trackSendTapped() = trackEvent(
        mapOf("action" to "send")
    )

    private fun trackEvent(params: Map<String, String>) =
        analyst.logEvent("event_review_alert_closed", params)
}
