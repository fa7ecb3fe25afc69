package analytics.session

import analytics.BaseAnalytics
import analytics.Analyst

/**
 * Session analysis to ensure we capture the session an event occured during.
 */
class SessionAnalytics(analyst: Analyst, private val sessionNumberProvider: SessionIdSource) : BaseAnalytics(analyst) {

    /**
     * The session number is read per event and stringified by the base class.
     */
    override fun extraParams(): Map<String, Any> = mapOf(sessionParam())

    private fun sessionParam() = "session" to sessionNumberProvider.currentSessionId
}
