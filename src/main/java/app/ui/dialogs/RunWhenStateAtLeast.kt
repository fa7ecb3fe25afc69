/*
 * Runs an action at most once, as soon as a lifecycle is at or above a given state, and then stops
 * observing. When the observer is added, the lifecycle replays catch-up events, so a lifecycle
 * already at the state triggers the action immediately. A lifecycle that reaches DESTROYED first
 * is dropped without running the action.
 */
package app.ui.dialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RunWhenStateAtLeast(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val action: () -> Unit
) {
    private val observer = LifecycleEventObserver { source: LifecycleOwner, _: Lifecycle.Event ->
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            removeObserver()
        } else if (source.lifecycle.currentState.isAtLeast(minState)) {
            runOnce()
            removeObserver()
        }
    }

    /**
     * Guards against a second event running the action before removal takes effect.
     */
    private var hasRun = false

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            removeObserver()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    private fun removeObserver() {
        lifecycle.removeObserver(observer)
    }

    private fun runOnce() {
        if (!hasRun) {
            hasRun = true
            action.invoke()
        }
    }
}
