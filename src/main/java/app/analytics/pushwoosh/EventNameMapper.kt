/*
 * Translates internal event names into the names posted to Pushwoosh, renaming some and passing
 * others through unchanged.
 */
package app.analytics.pushwoosh

class EventNameMapper {

    private val nameMap = mapOf(
        "account_login" to "Log in",
        "account_created" to "Registration in the app",
        "account_logout" to "Log out",
        "SEGMENT" to "SEGMENT",
        "push_status" to "PushStatus",
        "subs_purchase_cancelled" to "Subscription cancelled",
        "subs_purchase_completed" to "Subscription plan purchased",
        "manage_subscription" to "manage_subscription",
        "loc_permission_always_result" to "loc_permission_always_result",
        "member_invited" to "member_invited",
        "member_connected" to "member_connected",
    )

    /**
     * Returns null for any name not in the map, and PushwooshAnalytics then throws, so every event
     * the filter allows needs an entry here.
     */
    fun mapEventName(event: String): String? = nameMap[event]
}
