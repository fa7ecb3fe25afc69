package purchase

import androidx.lifecycle.LifecycleOwner
import app.offer.SpecialOfferDialogFragment
import app.purchase.PurchaseNewsConsumer
import e3.a_2

class PurchaseViewBinder(
    lifecycleOwner: LifecycleOwner,
    private val presenter: PurchasePresenter,
    private val analytics: PurchaseNewsConsumer
) : a_2<SpecialOfferDialogFragment>(lifecycleOwner) {

    /**
     * Presenter and view are paired in both directions; presenter.b() goes to both the view's
     * effectConsumer and analytics.
     */
    override fun b(view: SpecialOfferDialogFragment) {
        a().f(presenter to view)
        a().f(view to presenter)
        a().f(presenter.b() to view.effectConsumer)
        a().f(presenter.b() to analytics)
    }
}
