package app.billing

import billing.Purchase as Purchase2
import billing.exception.NotInitializedException
import io.reactivex.SingleEmitter
import store.OptionalPurchase

internal class PurchaserEmitter private constructor(
        private val emitter: SingleEmitter<OptionalPurchase<Purchase2>>
) {
    fun onError(throwable: Throwable) {
        // Events after disposal are dropped, so a slow initManager callback never signals a
        // cancelled subscriber.
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }

    fun onSuccess(purchaser: OptionalPurchase<Purchase2>) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(purchaser)
        }
    }

    // Succeeds only when initialization reports true and a purchase manager instance is
    // present; both other paths fail with NotInitializedException.
    private fun onInitialized(initialized: Boolean, purchaser: PurchaseManager) {
        if (initialized) {
            purchaser.purchaseManager?.let { inst ->
                onSuccess(inst)
            } ?: onError(NotInitializedException())
        } else {
            onError(NotInitializedException())
        }
    }

    companion object {
        /**
         * As [observePurchase], but a set-up already under way, or the first one (which the config's products
         * start), is awaited rather than started: a restart releases that manager, and the callback that its
         * waiters need would never come; one started before the config's products are set would keep them out.
         * Only a failed set-up is started again.
         */
        fun awaitPurchase(
                emitter: SingleEmitter<OptionalPurchase<Purchase2>>,
                purchaser: PurchaseManager
        ) {
            purchaser.isInitialized().firstElement().subscribe {
                if (purchaser.purchaseManager == null) observePurchase(emitter, purchaser)
                else PurchaserEmitter(emitter).onInitialized(it, purchaser)
            }
        }

        fun observePurchase(
                emitter: SingleEmitter<OptionalPurchase<Purchase2>>,
                purchaser: PurchaseManager
        ) = PurchaserEmitter(emitter).run {
            purchaser.initManager { onInitialized(it, purchaser) }
        }
    }
}
