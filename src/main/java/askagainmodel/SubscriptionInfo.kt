package askagainmodel

import purchasedetails.PurchaseDetails

data class SubscriptionInfo(
    val subscriptionDetails: String = "",
    val purchaseDetails: PurchaseDetails? = null
) {
    val subscriptionId: String
        get() = purchaseDetails?.subscriptionId.orEmpty()
}
