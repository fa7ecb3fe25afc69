/*
 * Turns two UI inputs into streams. An email pushed into emailSource fetches the web-subscription
 * parameters and emits them paired with that email. A value pushed into closeSource waits 500 ms,
 * fetches the logged-in web email and pushes a screen for it onto the router. Both streams deliver
 * on the Android main thread and do nothing until subscribed, and relay values sent with no
 * subscriber are lost.
 */
package app.subscription2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import app.mvi.BaseViewModel
import app.onboarding.router.OnboardingRouter
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import app.flow.ScreenRouting
import app.analytics.SubscriptionAnalytics
import app.subscription.params.ManageWebSubscriptionParams
import feature.web2web.Web2WebParamsProvider
import app.webauth.LoginEmailFetcher

class ManageSubscriptionViewModel(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: OnboardingRouter,
    private val analytics: SubscriptionAnalytics,
    private val getManageSubscriptionParams: Web2WebParamsProvider,
    private val getWebUserEmail: LoginEmailFetcher,
) : BaseViewModel() {

    private val emailSubject: Relay<String> = PublishRelay.create()
    private val closeSubject: Relay<Unit> = PublishRelay.create()

    val emailSource: Consumer<String> = emailSubject
    val closeSource: Consumer<Unit> = closeSubject

    /**
     * Built during construction, so the relays must stay declared above it. flatMap runs
     * overlapping fetches at once, and their results may arrive out of order.
     */
    val manageStream: Observable<Pair<ManageWebSubscriptionParams, String>> =
        createManageStream()

    val closeStream: Observable<Unit> =
        createCloseStream()

    fun navigateBack() {
        flowRouter.exit()
    }

    fun trackManageClick() {
        analytics.manageSubscription()
    }

    private fun createCloseStream(): Observable<Unit> =
        closeSubject
            .delay(SUBSCRIPTION_CLOSE_DELAY_MS, TimeUnit.MILLISECONDS)
            .flatMap { getWebUserEmail().toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The mapped value is whatever addScreen returns. The real effect is the screen
                // push, made on the main thread.
                flowRouter.addScreen(
                    navigationProvider.observeUserEmail(it)
                )
            }

    private fun createManageStream(): Observable<Pair<ManageWebSubscriptionParams, String>> =
        emailSubject
            .doOnNext { analytics.requestSent() }
            .flatMap { message ->
                getManageSubscriptionParams()
                    .map { it to message }
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())

    private companion object {
        private const val SUBSCRIPTION_CLOSE_DELAY_MS = 500L
    }
}
