/*
 * Maps onStart to BEGIN and onStop to END; sendEvent must be assigned before the owner's first
 * start, since reading an unset lateinit throws.
 */
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.binder.lifecycle.Lifecycle

class StartStopObserver : DefaultLifecycleObserver {
    lateinit var sendEvent: (Lifecycle.Event) -> Unit

    override fun onStop(owner: LifecycleOwner) {
        sendEvent(Lifecycle.Event.END)
    }

    override fun onStart(owner: LifecycleOwner) {
        sendEvent(Lifecycle.Event.BEGIN)
    }
}
