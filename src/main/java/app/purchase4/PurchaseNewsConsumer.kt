/*
 * When a ConfigLoaded state arrives, stores the config's purchase screen id and logs an SKU event.
 * The event uses source LIMITED_TIME_OFFER and screen AskAgainPurchase. Every other state is
 * ignored.
 */
package app.purchase4

import app.analytics4.PurchaseEventLogger
import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.tracking2.ValueHolder
import io.reactivex.functions.Consumer
import alvano.State

class PurchaseNewsConsumer(private val purchaseAnalytics: PurchaseEventLogger,
                           private val purchaseScreenIdManager: ValueHolder) : Consumer<State> {

    override fun accept(news: State) {
        when (news) {
            is State.ConfigLoaded -> {
                val configLoaded = news.feature
                purchaseScreenIdManager.setValue(configLoaded.purchaseScreenId)
                // Both ids go into one list, with the regular subscription id before the
                // full-price one.
                purchaseAnalytics.logSkuEvent(listOf(configLoaded.subscriptionId,
                        configLoaded.fullPriceSubscriptionId),
                        PurchaseSource.LIMITED_TIME_OFFER, ScreenName.AskAgainPurchase)
            }
            else -> Unit
        }
    }
}
