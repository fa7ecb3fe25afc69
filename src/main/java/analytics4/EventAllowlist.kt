/*
 * Accepts an event only when its name is in one fixed set. The set is built from three literal
 * names plus the name lists of several feature analytics classes. Parameters play no part in the
 * decision.
 */
package analytics4

import analytics.invite.InviteAnalytics
import app.analytics.profile.ProfileAnalytics
import app.invitation.InvitationAnalytics
import app.invite.analytics2.GroupInviteAnalytics
import app.map.analytics.MapAnalytics
import app.welcome.analytics.WelcomeAnalytics
import metrics.EventFilter
import invitecode.InviteCodeAnalyticsConsumer
import permission.analytics.PermissionEventTracker
import ixbedor.IxbeDor

class EventAllowlist : EventFilter {
    private val alwaysAllowedEvents: Array<String> = arrayOf(
        "onboarding_boarding_pass",
        "subs_purchase_completed",
        "push_status",
    )

    /**
     * Spreading the arrays into a set collapses names shared by several sources and makes each
     * lookup a hash check; the set is built once per instance.
     */
    private val allowedEvents: Set<String> = setOf(
        *alwaysAllowedEvents,
        *WelcomeAnalytics.eventNames,
        *ProfileAnalytics.events,
        *MapAnalytics.eventNames,
        *IxbeDor.addPlaceEvents,
        *InviteAnalytics.eventNames,
        *InviteCodeAnalyticsConsumer.events,
        *InvitationAnalytics.EVENT_NAMES,
        *PermissionEventTracker.trackedEventNames,
        *GroupInviteAnalytics.eventNames,
    )

    override fun accepts(
        eventName: String,
        params: Map<String, String>,
    ): Boolean {
        return eventName in allowedEvents
    }
}
