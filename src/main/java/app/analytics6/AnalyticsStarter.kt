/*
 * Starts a session-aware analytics logger and forwards events to it. The SessionAwareLogger is
 * built eagerly from the injected logger and session manager, but its setUp only runs once init's
 * Completable is subscribed.
 */
package app.analytics6

import android.app.Application
import analytics.client.LoggerSetup
import analytics.event.AnalyticsEvent
import app.analytics2.EventLogger as Logger
import analytics.sessionlogger.SessionAwareLogger
import io.reactivex.Completable
import session.UserSessionManager

class AnalyticsStarter(
    private val application: Application,
    userSessionManager: UserSessionManager,
    logger: Logger
) : Initializer {

    private val analyticsLogger = SessionAwareLogger(logger, userSessionManager)

    private fun startLogger() {
        analyticsLogger.setUp(application, LoggerSetup.LoggerConfig(true))
    }

    override fun logEvent(event: AnalyticsEvent) {
        analyticsLogger.logEvent(event)
    }

    /**
     * Completable.fromAction defers the work, so each subscription calls setUp again.
     */
    override fun init(): Completable = Completable.fromAction { startLogger() }
}
