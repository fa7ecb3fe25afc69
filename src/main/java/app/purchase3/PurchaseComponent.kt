/*
 * Exposes the purchase screen's presenter factory and news consumer; @Keep stops code shrinkers
 * from removing it.
 */
package app.purchase3

import androidx.annotation.Keep
import app.purchase.PurchaseNewsConsumer
import purchase.PurchasePresenterFactory

/*
* Exposes the purchase screen dependencies
* */
@Keep
interface PurchaseComponent {

    val purchaseViewModel: PurchasePresenterFactory

    val purchaseAnalytics: PurchaseNewsConsumer

}
