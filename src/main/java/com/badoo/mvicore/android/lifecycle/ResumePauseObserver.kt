/*
 * Maps onResume to BEGIN and onPause to END; sendEvent is lateinit, so it must be assigned before
 * the first callback or the access throws.
 */
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.binder.lifecycle.Lifecycle

class ResumePauseObserver : DefaultLifecycleObserver {
    lateinit var sendEvent: (Lifecycle.Event) -> Unit

    override fun onResume(owner: LifecycleOwner) {
        sendEvent(Lifecycle.Event.BEGIN)
    }

    override fun onPause(owner: LifecycleOwner) {
        sendEvent(Lifecycle.Event.END)
    }
}
