package purchasedetails

import app.analytics4.ScreenName

data class PurchaseDetails(
    val subscriptionId: String,
    val purchaseScreenId: String,
    val placement: ScreenName
)
