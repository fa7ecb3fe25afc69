package purchase.di

import app.promo4.NewsRouterConsumer
import app.purchase4.PurchaseNewsConsumer
import app.purchase5.PurchasePresenter

@j70.a_2
interface PurchaseDependencies {
    val router: NewsRouterConsumer
    val presenter: PurchasePresenter
    val purchaseAnalytics: PurchaseNewsConsumer
}
