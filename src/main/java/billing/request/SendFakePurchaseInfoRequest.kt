package billing.request

import json.JsonKey

/**
 * Only the timestamp is sent, under subscription_expiry.
 */
internal data class SendFakePurchaseInfoRequest(
    @field:JsonKey("subscription_expiry")
    private val timestamp: Long
)
