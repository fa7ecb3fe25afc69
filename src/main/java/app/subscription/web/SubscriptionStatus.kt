package app.subscription.web

import app.auth6.SubscriptionResponse

/**
 * A web subscription counts only while the backend reports it as "active"; any other status
 * (canceled, past due, unpaid, or a missing one) does not.
 */
fun SubscriptionResponse.Subscription.isActive(): Boolean = status == "active"
