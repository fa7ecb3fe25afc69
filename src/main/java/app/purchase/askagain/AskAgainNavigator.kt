package app.purchase.askagain

import app.analytics4.PurchaseEventLogger
import app.analytics4.PurchaseSource
import app.tracking2.ValueHolder
import askagainmodel.AskAgainEvent
import io.reactivex.functions.Consumer

/**
 * Takes the ask-again news that the dialog itself does not show. On OpenPurchase the purchase
 * screen id of the loaded feature is stored (later purchase events report it) and the shown SKU is
 * logged with the dialog's placement; other news is left to the dialog.
 */
class AskAgainNavigator(
    private val purchaseAnalytics: PurchaseEventLogger,
    private val purchaseScreenIdManager: ValueHolder
) : Consumer<AskAgainEvent> {

    override fun accept(news: AskAgainEvent) {
        if (news is AskAgainEvent.OpenPurchase) {
            purchaseScreenIdManager.setValue(news.feature.purchaseScreenId)
            purchaseAnalytics.logSkuEvent(
                listOf(news.feature.subscriptionId),
                PurchaseSource.ASK_AGAIN_PURCHASE,
                news.placement
            )
        }
    }
}
