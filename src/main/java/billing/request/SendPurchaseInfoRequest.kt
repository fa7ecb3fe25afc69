package billing.request

import json.JsonKey

/**
 * groupId is the only optional field; sku is sent as subscription_id.
 */
internal data class SendPurchaseInfoRequest(
    @field:JsonKey("package_name")
    private val packageName: String,
    @field:JsonKey("subscription_id")
    private val sku: String,
    @field:JsonKey("purchase_token")
    private val purchaseToken: String,
    @field:JsonKey("is_superpremium")
    private val isSuperPremium: Boolean,
    @field:JsonKey("group_id")
    private val groupId: String?
)
