package askagainmodel

import store.Product

data class AskAgainState(
    val subscriptionInfo: SubscriptionInfo = SubscriptionInfo(),
    val productInfo: Product? = null,
    val purchaseLoading: Boolean = false
)
