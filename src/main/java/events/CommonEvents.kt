package events

import analytics.event.AnalyticsEvent

/** Events that go through the common event handler rather than the analyst. */
object CommonEvents {

    /** The invitation screen's result; accept is sent as the string "true" or "false". */
    fun create(accept: Boolean): AnalyticsEvent = object : AnalyticsEvent {
        override val name = "event_invitation_screen_result"
        override val params = mapOf("accept" to accept.toString())
    }
}
