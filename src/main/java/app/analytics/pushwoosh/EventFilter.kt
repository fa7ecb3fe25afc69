/*
 * Decides which analytics event names may be forwarded to Pushwoosh by exact membership in a fixed
 * list, and PushwooshAnalytics checks it before mapping and posting any event.
 */
package app.analytics.pushwoosh

import analytics.EventFilter as AnalyticsEventFilter

class EventFilter : AnalyticsEventFilter {

    private val allowedEvents = listOf(
        "account_login",
        "account_created",
        "account_logout",
        "SEGMENT",
        "push_status",
        "subs_purchase_cancelled",
        "subs_purchase_completed",
        "manage_subscription",
        "loc_permission_always_result",
        "member_invited",
        "member_connected",
    )

    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean {
        // The match is case-sensitive, and params play no part in the decision.
        return eventName in allowedEvents
    }

    companion object
}
