/*
 * Each value pushed into closeSource logs a manage-subscription event, fetches the
 * web-subscription parameters and emits them on the main thread through stateStream. navigateBack
 * leaves through the router.
 */
package app.subscription2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import app.flow.ScreenRouting
import app.analytics.SubscriptionAnalytics
import app.subscription.params.ManageWebSubscriptionParams
import feature.web2web.Web2WebParamsProvider

class SubscriptionCloseViewModel(
    private val flowRouter: ScreenRouting,
    private val analytics: SubscriptionAnalytics,
    private val getManageSubscriptionParams: Web2WebParamsProvider,
) : BaseViewModel() {

    private val closeSubject: Relay<Unit> = PublishRelay.create()

    val closeSource: Consumer<Unit> = closeSubject

    /**
     * Must be declared after closeSubject, because swapping them would build the stream on a relay
     * that is still null.
     */
    val stateStream: Observable<ManageWebSubscriptionParams> =
        createStateStream()

    fun navigateBack() {
        flowRouter.exit()
    }

    private fun createStateStream(): Observable<ManageWebSubscriptionParams> =
        closeSubject
            .doOnNext { analytics.manageSubscription() }
            .flatMap { getManageSubscriptionParams().toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
}
