// Small stand-in for MVICore's AndroidBindings (not served by any registry here), written from the app's callers.
package com.badoo.mvicore.android

import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.android.lifecycle.BaseAndroidBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopObserver
import com.badoo.mvicore.binder.Binder

/**
 * Holds a Binder whose bindings are live between the owner's onStart and onStop. Subclasses make
 * their bindings in setup; bind(view) runs it.
 */
abstract class AndroidBindings<T : Any>(lifecycleOwner: LifecycleOwner) {

    protected val binder = Binder(
        object : BaseAndroidBinderLifecycle(
            lifecycleOwner.lifecycle,
            { sendEvent -> StartStopObserver().also { it.sendEvent = sendEvent } }
        ) {}
    )

    abstract fun setup(view: T)

    open fun bind(view: T) {
        setup(view)
    }
}
