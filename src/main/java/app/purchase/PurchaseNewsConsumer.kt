/*
 * Handles special offer effects and ignores every effect except ConfigLoaded. For ConfigLoaded it
 * first stores the feature's purchase screen id, then logs a special-offer SKU event with the
 * subscription id for the ask-again purchase screen.
 */
package app.purchase

import app.analytics4.PurchaseEventLogger
import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.tracking2.ValueHolder
import io.reactivex.functions.Consumer
import specialoffer.Effect

class PurchaseNewsConsumer(
  private val purchaseAnalytics: PurchaseEventLogger,
  private val purchaseScreenIdManager: ValueHolder
) : Consumer<Effect> {
  override fun accept(news: Effect) {
    if (news is Effect.ConfigLoaded) {
      purchaseScreenIdManager.setValue(news.feature.purchaseScreenId)
      purchaseAnalytics.logSkuEvent(
        listOf(news.feature.subscriptionId),
        PurchaseSource.SPECIAL_OFFER,
        ScreenName.AskAgainPurchase
      )
    }
  }
}
