package analytics.sessionlogger

import analytics.client.ApiClient
import analytics.client.LoggerSetup
import analytics.event.AnalyticsEvent
import android.app.Application
import app.analytics2.EventLogger
import session.UserSessionManager

/**
 * Sends events to [logger] with the number of the running session. setUp starts counting
 * sessions (only the first call does) and applies the config; events are dropped until then.
 */
class SessionAwareLogger(
    private val logger: EventLogger,
    private val userSessionManager: UserSessionManager
) : LoggerSetup, ApiClient {

    @Volatile
    private var enabled = false
    private var started = false

    @Synchronized
    override fun setUp(application: Application, config: LoggerSetup.LoggerConfig) {
        if (!started) {
            started = true
            userSessionManager.start()
        }
        enabled = config.isEnabled
    }

    override fun logEvent(event: AnalyticsEvent) {
        if (!enabled) return
        val sessionId = userSessionManager.currentSession().id
        logger.logEvent(event.name, event.params + (SESSION_ID to sessionId.toString()))
    }

    private companion object {
        const val SESSION_ID = "session_id"
    }
}
