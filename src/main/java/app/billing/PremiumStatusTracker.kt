/*
 * Exposes the latest premium flag from an observed stream as a plain synchronous check. The
 * constructor subscribes to the status stream and copies each emitted value into a field, which
 * isPremium then reads.
 */
package app.billing

import app.limits.ObservePremiumStatus
import app.limits.SkuPurchaseUseCase
import app.util.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import n7.PremiumStatusProvider

class PremiumStatusTracker(
        observeIsPremiumInSubscriptionToolUseCase: ObservePremiumStatus,
        private val purchaseProductUseCase: SkuPurchaseUseCase,
        private val purchaser: Purchaser
) : PremiumStatusProvider {

    /**
     * Volatile because the stream may write this on a different thread from the one calling
     * isPremium. It reads false until the first value arrives.
     */
    @Volatile
    private var premium = false
    private var currentDisposable: Disposable = Disposables.disposed()
    private val disposables = CompositeDisposable()

    override fun isPremium(): Boolean {
        return premium
    }

    init {
        observeIsPremiumInSubscriptionToolUseCase.invoke()
                .subscribeBy(onNext = { premium = it })
                .addTo(disposables)
    }
}
