/*
 * Wraps an EventLogger so that listed purchase-screen events carry the current purchase screen id,
 * while every other event passes through unchanged.
 */
package app.analytics6

import app.analytics2.EventLogger as Logger
import analytics.screens.PurchaseScreenEvents
import app.tracking2.ValueHolder

class PurchaseScreenLogger(
    private val baseLogger: Logger,
    private val purchaseScreenIdManager: ValueHolder
) : Logger {

    private val screenEventNames = listOf(
        PurchaseScreenEvents.eventName(4),
        PurchaseScreenEvents.eventName(5),
        "onboarding_boarding_pass",
        "onboarding_boarding_pass_free"
    )

    override fun logEvent(name: String, params: Map<String, String>) {
        val purchaseScreenId = purchaseScreenIdManager.getValue()

        // An event is forwarded as is when no id is stored or its name is not in screenEventNames.
        // Map plus Pair returns a new map and replaces any purchase_screen_id already in params.
        if (purchaseScreenId != null && name in screenEventNames) {
            val screenIdParam = "purchase_screen_id" to purchaseScreenId

            baseLogger.logEvent(name, params + screenIdParam)
        } else {
            baseLogger.logEvent(name, params)
        }
    }
}
