/*
 * Forwards every item from the trigger's observe() stream into a PublishSubject that is exposed as
 * events. Disposing stops the forwarding, but nothing here completes the subject.
 */
package app.drivemode3

import app.trigger.Trigger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PurchaseCompleteRelay(purchaseCompleteInterceptor: Trigger) : Disposable {

    private val purchaseSubject: Subject<Unit> = PublishSubject.create<Unit>()
    val events: Observable<Unit> = purchaseSubject

    /**
     * Reports only the upstream subscription; events stays open either way.
     */
    override fun isDisposed(): Boolean = subscription.isDisposed

    override fun dispose() {
        subscription.dispose()
    }

    /**
     * Property initializers and init blocks run in source order, so this is set before the init
     * block below uses it.
     */
    private var subscription: Disposable = Disposables.empty()

    init {
        // Disposing the empty placeholder has no effect before it is replaced.
        subscription.dispose()
        subscription = purchaseCompleteInterceptor
            .observe()
            .subscribeBy(onNext = { purchaseSubject.onNext(it) })
    }
}
