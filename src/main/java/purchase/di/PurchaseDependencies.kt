/*
 * Dagger component exposing the purchase router, presenter and analytics consumer as provision
 * properties.
 */
package purchase.di

import app.promo4.NewsRouterConsumer
import app.purchase4.PurchaseNewsConsumer
import app.purchase5.PurchasePresenter

@dagger.Component
interface PurchaseDependencies {
    val router: NewsRouterConsumer
    val presenter: PurchasePresenter
    val purchaseAnalytics: PurchaseNewsConsumer
}
