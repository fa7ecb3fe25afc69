/*
 * Runs a callback at most once, the first time an observed lifecycle reports a state at or above a
 * threshold. The constructor attaches a LifecycleEventObserver, and that observer detaches itself
 * on the first qualifying event or on destruction.
 */
package com.dradario.familytracker.common.ui.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.LifecycleEventObserver

/**
 * Invokes [action] once when the observed lifecycle reaches [minState],
 * then stops observing. A destroyed lifecycle only removes the observer.
 */
class LifecycleController(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val action: () -> Unit
) {
    /**
     * Set before action() runs, so the callback fires only once even if another event reaches this
     * observer before removal.
     */
    private var actionInvoked: Boolean = false

    private val observer = LifecycleEventObserver { source, _ ->
        when {
            // DESTROYED is checked first and is the lowest state, so a minState of DESTROYED never
            // runs the action. Events below minState match no branch and the observer stays
            // attached.
            source.lifecycle.currentState == DESTROYED -> {
                removeObserver()
            }
            source.lifecycle.currentState >= minState -> {
                if (!actionInvoked) {
                    actionInvoked = true
                    action()
                }
                removeObserver()
            }
        }
    }

    /**
     * addObserver replays the events up to the current state, so if the lifecycle is already at
     * minState the action runs during construction.
     */
    init {
        if (lifecycle.currentState == DESTROYED) {
            removeObserver()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    private fun removeObserver() {
        lifecycle.removeObserver(observer)
    }
}
