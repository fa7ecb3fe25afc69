/*
 * Sends analytics events and user tags to Pushwoosh. Each event passes through EventFilter, is
 * renamed by EventNameMapper, has its params typed by ParamsMapper and is posted to the in-app
 * manager. The user id and tags go straight to the Pushwoosh instance, with one sendTags call per
 * tag.
 */
package app.analytics.pushwoosh

import app.tracking2.UserTagTracker
import com.pushwoosh.Pushwoosh

class PushwooshAnalytics(
    private val pushwoosh: Pushwoosh,
    private val pushwooshInAppManager: com.pushwoosh.inapp.InAppManager,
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
     * Every logging overload ends here. The timed flag is not used, and events the filter rejects
     * are dropped silently.
     */
    override fun logTimedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        if (eventFilter.isEventAllowed(event, params)) {
            val pushwooshEventName = eventNameMapper.mapEventName(event)
                ?: throw IllegalArgumentException("No mapped pushwoosh name for event - $event")
            val paramsBundle = paramsMapper.toBundle(params)
            pushwooshInAppManager.postEvent(pushwooshEventName, paramsBundle)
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
        pushwoosh.setUserId(userId)
    }

    override fun setStringTag(tagName: String, value: String) {
        pushwoosh.sendTags(com.pushwoosh.tags.Tags.stringTag(tagName, value))
    }

    override fun setBooleanTag(tagName: String, value: Boolean) {
        pushwoosh.sendTags(com.pushwoosh.tags.Tags.booleanTag(tagName, value))
    }

    override fun setIntTag(tagName: String, value: Int) {
        pushwoosh.sendTags(com.pushwoosh.tags.Tags.intTag(tagName, value))
    }
}
