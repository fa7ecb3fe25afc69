package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.binder.lifecycle.Lifecycle as BinderLifecycle

class ResumePauseObserver : DefaultLifecycleObserver {
    /**
     * Must be assigned before the first resume or pause, else
     * UninitializedPropertyAccessException.
     */
    lateinit var sendEvent: (BinderLifecycle.Event) -> Unit

    override fun onResume(owner: LifecycleOwner) {
        sendEvent(BinderLifecycle.Event.BEGIN)
    }

    override fun onPause(owner: LifecycleOwner) {
        sendEvent(BinderLifecycle.Event.END)
    }
}
