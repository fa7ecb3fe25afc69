package purchasedetails

import app.analytics4.ScreenName
import com.dradario.familytracker.util.promo.feature.AskAgainPurchaseFeature

object PurchaseDetailsMapper {

    fun map(feature: AskAgainPurchaseFeature, placement: ScreenName): PurchaseDetails =
        PurchaseDetails(
            subscriptionId = feature.subscriptionId,
            purchaseScreenId = feature.purchaseScreenId,
            placement = placement
        )
}
