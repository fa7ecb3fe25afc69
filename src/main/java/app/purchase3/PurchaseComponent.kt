package app.purchase3

import androidx.annotation.Keep as Keep2
import app.purchase.PurchaseNewsConsumer
import purchase.PurchasePresenterFactory

/*
* Exposes the purchase screen dependencies
* */
@Keep2
interface PurchaseComponent {

    /**
     * Built by PurchaseModule.createPurchaseViewModel; the type is a presenter factory.
     */
    val purchaseViewModel: PurchasePresenterFactory

    /**
     * Built by PurchaseModule.createPurchaseAnalytics.
     */
    val purchaseAnalytics: PurchaseNewsConsumer

}
