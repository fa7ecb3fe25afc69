package faq

/**
 * The FAQ screen's presenter; its analytics events go to the given tracker.
 */
class FaqPresenter(private val eventTracker: EventTracker) : FaqPresenterBase() {

    /**
     * An event without parameters is sent through logEvent, one with parameters through
     * logEventWithParams.
     */
    fun trackEvent(event: String, params: Map<String, String> = emptyMap()) {
        if (params.isEmpty()) {
            eventTracker.logEvent(event)
        } else {
            eventTracker.logEventWithParams(event, params)
        }
    }
}
