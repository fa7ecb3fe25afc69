/*
 * Runs action once the lifecycle reaches RESUMED, unless it is destroyed first.
 */
package app.ui.dialogs

import androidx.lifecycle.Lifecycle

fun Lifecycle.runWhenResumed(action: () -> Unit) {
    RunWhenStateAtLeast(lifecycle = this, minState = Lifecycle.State.RESUMED, action = action)
}
