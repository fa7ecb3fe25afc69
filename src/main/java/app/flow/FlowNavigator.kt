/*
 * Navigation contract for a flow: screen moves, finishing chains, and TutorialAction results with
 * disposable listeners.
 */
package app.flow

import app.tutorial2.TutorialAction

interface FlowNavigator {
    fun navigateTo(screen: AppScreen)
    fun newRootScreen(screen: AppScreen)
    fun exit()
    fun finishChain()
    fun sendResult(result: TutorialAction)
    fun setResultListener(result: TutorialAction, onResult: () -> Unit): Disposable
}
