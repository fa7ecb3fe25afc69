/*
 * Gson request body describing a purchase. Each private field is written under the JSON key in its
 * annotation, so renaming a Kotlin property leaves the wire format unchanged. Only groupId may be
 * null.
 */
package billing.request

import com.google.gson.annotations.SerializedName

data class SendPurchaseInfoRequest(
    @field:SerializedName("package_name")
    private val packageName: String,
    @field:SerializedName("subscription_id")
    private val sku: String,
    @field:SerializedName("purchase_token")
    private val purchaseToken: String,
    @field:SerializedName("is_superpremium")
    private val isSuperPremium: Boolean,
    @field:SerializedName("group_id")
    private val groupId: String?
)
