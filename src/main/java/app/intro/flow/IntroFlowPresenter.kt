/*
 * A view model that runs the intro flow and sets which screen it shows. At construction it starts
 * the action that marks the intro as passed. It also subscribes to a refresh relay that drives the
 * screens. No screen appears until a value is pushed into refreshEvents, because PublishRelay does
 * not replay. Each push fetches the profile, builds a screen from the progress state, moves to the
 * main thread and replaces the current screen through the router.
 */
package app.intro.flow

import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileWithCacheFallbackAlt
import app.flow.AppScreen
import app.flow.ScreenRouting
import app.groups.data2.Profile
import app.mvi.BaseViewModel
import app.util.addTo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import joincode.ScreenFactory
import com.jakewharton.rxrelay2.PublishRelay

internal class IntroFlowPresenter(
    private val markIntroFlowPassed: ProfileProgressSubscribeAction,
    private val getTutorialNavigationArgument: ProfileProgressStateProvider,
    private val navigationProvider: ScreenFactory,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val flowRouter: ScreenRouting
) : BaseViewModel() {
    /** It is used when we should force restart our intro flow manually */
    private val refreshRelay = PublishRelay.create<Unit>()
    /**
     * Exposed only as a Consumer, so callers can push refreshes but cannot observe the relay.
     */
    val refreshEvents: Consumer<Unit> = refreshRelay

    init {
        markFlowPassed()
        subscribeScreens()
    }

    private fun markFlowPassed() {
        markIntroFlowPassed()
            .subscribeBy()
            .addTo(disposables)
    }

    private fun createScreen(profile: Profile): Single<AppScreen> {
        return getTutorialNavigationArgument()
            .map(navigationProvider::createScreen)
    }

    /**
     * retry resubscribes to the relay after any error in the chain. That error is dropped, and
     * later refresh events still get handled.
     */
    private fun subscribeScreens() {
        refreshRelay
            .flatMapSingle { _ -> getProfile() }
            .flatMapSingle(::createScreen)
            .observeOn(AndroidSchedulers.mainThread())
            .map(flowRouter::replaceScreen)
            .retry()
            .subscribeBy()
            .addTo(disposables)
    }
}
