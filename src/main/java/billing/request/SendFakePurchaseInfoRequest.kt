/*
 * Gson request body holding only a subscription expiry value, serialized as subscription_expiry.
 */
package billing.request

import com.google.gson.annotations.SerializedName

data class SendFakePurchaseInfoRequest(
    @field:SerializedName("subscription_expiry")
    private val timestamp: Long
)
