/*
 * Implements FlowNavigator on top of a TutorialEvents router. Each target screen is first passed
 * through flowProvider, and the result is converted to a Cicerone screen. Results carry no
 * payload: sendResult posts under the action's key, and the listener runs a no-argument callback
 * for that key.
 */
package app.flow

import app.tutorial2.TutorialAction
import app.tutorial2.TutorialEvents
import com.github.terrakok.cicerone.ResultListenerHandler

class RouterFlowNavigator(
    private val router: TutorialEvents,
    private val flowProvider: (AppScreen) -> AppScreen,
) : FlowNavigator {

    override fun navigateTo(screen: AppScreen) {
        router.navigateTo(flowProvider(screen).toCiceroneScreen())
    }

    override fun newRootScreen(screen: AppScreen) {
        router.newRootScreen(flowProvider(screen).toCiceroneScreen())
    }

    override fun exit() {
        router.exit()
    }

    override fun finishChain() {
        router.finishChain()
    }

    override fun sendResult(result: TutorialAction) {
        // The payload is always Unit, so listeners only learn that this action's key fired.
        router.sendResult(result.key, Unit)
    }

    override fun setResultListener(result: TutorialAction, onResult: () -> Unit): Disposable {
        return ResultSubscription(
            subscription = router.setResultListener(result.key) { onResult() }
        )
    }

    /**
     * Adapts the library's ResultListenerHandler to the app's Disposable, so callers never hold a
     * Cicerone type.
     */
    private class ResultSubscription(
        private val subscription: ResultListenerHandler
    ) : Disposable {
        override fun dispose() {
            subscription.dispose()
        }
    }
}
