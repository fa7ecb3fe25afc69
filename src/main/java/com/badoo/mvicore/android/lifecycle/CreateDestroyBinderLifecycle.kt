/*
 * Supplies the base class an observer that emits BEGIN on onCreate and END on onDestroy, so
 * bindings span the owner's create-to-destroy window.
 */
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.binder.lifecycle.Lifecycle as BinderLifecycle

/**
 * A Lifecycle that begins in onCreate and ends in onDestroy
 */
class CreateDestroyBinderLifecycle(
    androidLifecycle: Lifecycle
) : BaseAndroidBinderLifecycle(
    androidLifecycle = androidLifecycle,
    observerFactory = { sendEvent ->
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                sendEvent(BinderLifecycle.Event.BEGIN)
            }

            // END only goes through onNext and never completes the subject, so a late subscriber
            // still sees END.
            override fun onDestroy(owner: LifecycleOwner) {
                sendEvent(BinderLifecycle.Event.END)
            }
        }
    }
)
