package logger

import app.analytics2.EventLogger

/**
 * Implemented by the Application (or a context wrapping it) so that SubsAnalyticsFcmReceiver can
 * log subscription-state pushes as analytics events.
 */
interface SubsAnalyticsEventLoggerProvider {
    val eventLogger: EventLogger
}
