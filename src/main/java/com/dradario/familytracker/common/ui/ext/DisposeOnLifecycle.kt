package com.dradario.familytracker.common.ui.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

/**
 * Each call registers a new observer; it disposes the container with clear(), then passes itself to
 * lifecycle.removeObserver.
 */
fun CompositeDisposable.disposeOnStop(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            this@disposeOnStop.clear()
            lifecycle.removeObserver(this)
        }
    })
}

/**
 * Delegates to the lifecycle overload, so both forms behave alike.
 */
fun CompositeDisposable.disposeOnStop(lifecycleOwner: LifecycleOwner): Unit = disposeOnStop(lifecycleOwner.lifecycle)

/**
 * Same pattern for a single Disposable: dispose first, then hand the observer to lifecycle.removeObserver.
 */
fun Disposable.disposeOnStop(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            this@disposeOnStop.dispose()
            lifecycle.removeObserver(this)
        }
    })
}

fun Disposable.disposeOnStop(lifecycleOwner: LifecycleOwner): Unit = disposeOnStop(lifecycleOwner.lifecycle)

fun Disposable.disposeOnDestroy(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@disposeOnDestroy.dispose()
            lifecycle.removeObserver(this)
        }
    })
}

fun Disposable.disposeOnDestroy(lifecycleOwner: LifecycleOwner): Unit = disposeOnDestroy(lifecycleOwner.lifecycle)

/**
 * The form callers use with the container as the first argument; same as disposables.disposeOnStop(owner).
 */
@JvmName("disposeOnStopOf")
fun disposeOnStop(disposables: CompositeDisposable, lifecycleOwner: LifecycleOwner): Unit = disposables.disposeOnStop(lifecycleOwner)

/** The name the 1.21 trial screen calls disposeOnStop by. */
fun CompositeDisposable.disposeOnLifecycle(lifecycleOwner: LifecycleOwner): Unit = disposeOnStop(lifecycleOwner)
