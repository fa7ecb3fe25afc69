/*
 * After login, either exits the flow when the source is "profile" or routes to the screen that
 * StartDestinationProvider returns, then runs the action that marks get-started as passed.
 */
package feature.web2web

import app.di9.ProfileProgressClearAction
import app.flow.ScreenRouting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OpenStartScreen(
    private val flowRouter: ScreenRouting,
    private val getNextScreen: StartDestinationProvider,
    private val markGetStartedPassed: ProfileProgressClearAction,
) : (String) -> Observable<Unit> {

    override fun invoke(source: String): Observable<Unit> {
        // From the profile, the login screen is closed, back to the profile, instead of navigating to a start screen.
        val navigation = if (source == "profile") {
            Observable.fromCallable(::finishFlow)
                .subscribeOn(AndroidSchedulers.mainThread())
        } else {
            getNextScreen()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(flowRouter::navigateTo)
                .toObservable()
                .map { }
        }
        // Each branch emits once, so the clear action runs once per navigation and only after it
        // succeeds; an error skips it.
        return navigation
            .switchMap { markGetStartedPassed().toObservable() }
    }

    private fun finishFlow() = flowRouter.exit()
}
