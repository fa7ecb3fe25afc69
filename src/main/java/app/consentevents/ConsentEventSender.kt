package app.consentevents

import app.analytics2.EventLogger

/**
 * Logs the consent flow's events through the logger the app passes to initWithAnalytics.
 */
class ConsentEventSender(private val eventLogger: EventLogger) {

    enum class Screen(val paramValue: String) {
        SETTINGS("settings"),
        POPUP("popup")
    }

    abstract class Event(val name: String) {
        abstract val params: Map<String, String>
    }

    fun send(event: Event) {
        eventLogger.logEvent(event.name, event.params)
    }
}
