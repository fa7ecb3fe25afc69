/*
 * Starts a SKU purchase by handing the SKU, its analytics source and an optional screen to the
 * purchase flow.
 */
package app.limits

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.trigger.PurchaseFlow
import io.reactivex.Completable

class SkuPurchaseUseCase(
    private val repository: PurchaseFlow,
) : (SkuPurchaseUseCase.PurchaseArgs) -> Completable {
    override fun invoke(args: PurchaseArgs): Completable {
        return with(repository) {
            purchaseSku(
                sku = args.sku,
                source = args.source,
                which = args.placement,
            )
        }
    }

    /**
     * Placement defaults to null and reaches purchaseSku as its which argument.
     */
    class PurchaseArgs(
        val sku: String,
        val source: PurchaseSource,
        val placement: ScreenName? = null,
    )
}
