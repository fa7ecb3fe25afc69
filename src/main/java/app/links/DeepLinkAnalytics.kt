/*
 * Logs one analytics event per handled link, naming it by whether the link was recognized and
 * attaching both link strings.
 */
package app.links

import app.analytics2.EventLogger

class DeepLinkAnalytics(private val logger: EventLogger) {

    fun logLinkEvent(recognized: Boolean, params: LinkParams) {
        val desc = if (recognized) {
            "pro_subscription_link_activated"
        } else {
            "firebase_dynamic_link_not_recognized"
        }
        // Each key takes the LinkParams field with the matching name, whatever the constructor
        // order.
        val paramsMap = mapOf(
            "contained_link" to params.containedLink,
            "universal_link" to params.universalLink
        )
        logger.logEvent(desc, paramsMap)
    }

    class LinkParams(val universalLink: String, val containedLink: String)
}
