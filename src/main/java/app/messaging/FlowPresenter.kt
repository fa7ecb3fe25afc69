/*
 * Handles a skip step: each Unit pushed into unitConsumer is reported to analytics as a skip, then
 * leads to navigation to the tutorial screen for the skip argument. closeFlow exits the router,
 * and the track methods pass events to analytics.
 */
package app.messaging

import app.flow.AppScreen
import app.flow.ScreenRouting
import app.invite.analytics.AddFirstMemberAnalytics
import app.mvi.BaseViewModel
import app.tutorial.TutorialStateProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import navigation2.PhoneNumberNavigationArgument
import navigation2.TutorialArgument
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

open class FlowPresenter(

        private val flowRouter: ScreenRouting,

        private val navigationProvider: TutorialStateProvider,

        private val analytics: AddFirstMemberAnalytics

) : BaseViewModel() {

    /**
     * Must be set before any Unit is pushed or trackFlowStart is called, since both read it;
     * reading it earlier makes lateinit throw.
     */
    lateinit var navigationArgument: PhoneNumberNavigationArgument

    private val unitSubject: Relay<Unit> = PublishRelay.create()

    val unitConsumer: Consumer<Unit> = unitSubject

    /**
     * Units pushed before anyone subscribes are lost, because a PublishRelay keeps no past values.
     */
    val flowObservable: Observable<Unit> = (unitConsumer as Observable<Unit>)
            .doOnNext { analytics.onSkipAddFirstMember(navigationArgument) }
            .switchMap { createNavigationCompletable().toObservable<Unit>() }


    fun closeFlow() {
        flowRouter.exit()
    }

    fun trackFlowStart() {
        analytics.onPhoneNumberFailed(navigationArgument.placement)
    }

    fun trackError(error: Throwable) {
        analytics.onError(error)
    }

    /**
     * fromAction defers the navigation until subscription, so the exit screen is built and opened
     * only when the flow subscribes.
     */
    protected fun createNavigationCompletable(): Completable {
        return Completable.fromAction { flowRouter.navigateTo(createExitScreen()) }
    }


    private fun createExitScreen(): AppScreen {
        return navigationProvider.tutorialFor(TutorialArgument.TutorialSkipArgument)
    }

}
