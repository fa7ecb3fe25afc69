package app.analytics.pushwoosh

import app.tracking2.UserTagTracker
import e40.i_2

class PushwooshAnalytics(
    private val pushwoosh: i_2,
    private val pushwooshInAppManager: i50.a_2,
    private val paramsMapper: ParamsMapper,
    private val eventNameMapper: EventNameMapper,
    private val eventFilter: EventFilter,
) : UserTagTracker {

    override fun logEvent(event: String) {
        logTimedEvent(event, params = emptyMap(), timed = false)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        logTimedEvent(event, params = params, timed = false)
    }

    /**
     * Events outside eventFilter are dropped without error. An allowed event with no name in
     * eventNameMapper throws, so the two lists must stay in step. The timed flag is not forwarded.
     */
    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        if (eventFilter.isEventAllowed(event, params)) {
            val pushwooshEventName = eventNameMapper.mapEventName(event)
                ?: throw IllegalArgumentException("No mapped pushwoosh name for event - $event")
            // Each param value is typed by ParamsMapper before sending, so "true" arrives as a
            // boolean and "5" as an integer.
            val paramsBundle = paramsMapper.toBundle(params)
            pushwooshInAppManager.b(pushwooshEventName, paramsBundle)
        }
    }

    override fun logTimedEvent(event: String, timed: Boolean) {
        logTimedEvent(event, params = emptyMap(), timed)
    }

    override fun setConsentGranted(consentGranted: Boolean) {
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setUserId(userId: String) {
        pushwoosh.p(userId)
    }

    override fun setStringTag(tagName: String, value: String) {
        pushwoosh.n(b70.a_2.f(tagName, value))
    }

    override fun setBooleanTag(tagName: String, value: Boolean) {
        pushwoosh.n(b70.a_2.a(tagName, value))
    }

    override fun setIntTag(tagName: String, value: Int) {
        pushwoosh.n(b70.a_2.e(tagName, value))
    }
}
