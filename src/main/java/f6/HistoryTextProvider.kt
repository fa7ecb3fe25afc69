package f6

import app.events3.SessionEventNames

/**
 * Session filter: "sessions_start_<n>" events pass only when session events are tracked; every
 * other event passes.
 */
class HistoryTextProvider(private val trackSessionEvents: Boolean) : EventFilter {

    override fun shouldTrack(eventName: String, params: Map<String, String>): Boolean {
        return trackSessionEvents || !SessionEventNames.isSessionsStart(eventName)
    }
}
