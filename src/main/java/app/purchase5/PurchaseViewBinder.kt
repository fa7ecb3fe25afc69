/*
 * Connects the presenter and an OfferFragment through MVICore bindings tied to the lifecycle
 * owner. Presenter states flow to the view, and the view's output flows back as presenter input.
 * Each news item goes to the router consumer, the fragment's stateConsumer and analytics.
 */
package app.purchase5

import androidx.lifecycle.LifecycleOwner
import app.offer2.OfferFragment
import app.promo4.NewsRouterConsumer
import app.purchase4.PurchaseNewsConsumer
import com.badoo.mvicore.android.AndroidBindings

class PurchaseViewBinder(
    lifecycleOwner: LifecycleOwner,
    private val presenter: PurchasePresenter,
    private val analytics: PurchaseNewsConsumer,
    private val newsListener: NewsRouterConsumer,
) : AndroidBindings<OfferFragment>(lifecycleOwner) {
    override fun setup(view: OfferFragment) {
        binder.bind(presenter to view)
        binder.bind(view to presenter)
        binder.bind(presenter.news to newsListener)
        binder.bind(presenter.news to view.stateConsumer)
        binder.bind(presenter.news to analytics)
    }
}
