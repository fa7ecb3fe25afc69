package purchase

import androidx.lifecycle.LifecycleOwner
import app.offer.SpecialOfferDialogFragment
import app.purchase.PurchaseNewsConsumer
import com.badoo.mvicore.android.AndroidBindings

class PurchaseViewBinder(
    lifecycleOwner: LifecycleOwner,
    private val presenter: PurchasePresenter,
    private val analytics: PurchaseNewsConsumer
) : AndroidBindings<SpecialOfferDialogFragment>(lifecycleOwner) {

    /**
     * Presenter and view are paired in both directions; presenter.news goes to both the view's
     * effectConsumer and analytics.
     */
    override fun setup(view: SpecialOfferDialogFragment) {
        binder.bind(presenter to view)
        binder.bind(view to presenter)
        binder.bind(presenter.news to view.effectConsumer)
        binder.bind(presenter.news to analytics)
    }
}
