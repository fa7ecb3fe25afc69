package bindings

import androidx.lifecycle.LifecycleOwner
import app.purchase.askagain.AskAgainNavigator
import app.purchase.askagain.AskAgainViewModel
import askagain.AskAgainDialog
import askagainmodel.AskAgainEvent
import askagainmodel.AskAgainState
import askagainmodel.AskAgainWish
import com.badoo.mvicore.android.AndroidBindings
import com.badoo.mvicore.binder.using
import model.AskAgainAction2
import model.AskAgainEvent as AskAgainViewEvent
import model.AskAgainState as AskAgainViewState

/**
 * Wires the ask-again dialog to its feature for as long as the dialog's view is started: the
 * dialog's taps become wishes, the feature's state becomes what the dialog shows, OpenPurchase
 * news goes to the navigator and the news the dialog shows goes to its event consumer.
 */
class AskAgainBindings(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: AskAgainViewModel,
    private val navigator: AskAgainNavigator
) : AndroidBindings<AskAgainDialog>(lifecycleOwner) {

    override fun setup(view: AskAgainDialog) {
        binder.bind(view to viewModel using ::toWish)
        binder.bind(viewModel to view using ::toViewState)
        binder.bind(viewModel.news to navigator)
        binder.bind(viewModel.news to view.eventConsumer using ::toViewEvent)
    }

    private fun toWish(action: AskAgainAction2): AskAgainWish =
        when (action) {
            is AskAgainAction2.PurchaseWish -> AskAgainWish.PurchaseWish
        }

    /**
     * The price stays empty (and the dialog keeps its shimmer) until the product is loaded. The
     * store's price already carries its currency sign, so it is shown as it is. Once the bought
     * purchase is loading, only the offer is left on screen.
     */
    private fun toViewState(state: AskAgainState): AskAgainViewState =
        AskAgainViewState(
            price = state.productInfo?.price.orEmpty(),
            currencyCode = AskAgainViewState.CurrencyCode(code = state.productInfo?.currencyCode.orEmpty()),
            isOfferOnly = state.purchaseLoading
        )

    /**
     * OpenPurchase is the navigator's; it is not shown.
     */
    private fun toViewEvent(news: AskAgainEvent): AskAgainViewEvent? =
        when (news) {
            is AskAgainEvent.ShowError -> AskAgainViewEvent.ShowError(news.error)
            is AskAgainEvent.NoOp -> AskAgainViewEvent.NoOp
            is AskAgainEvent.OpenPurchase -> null
        }
}
