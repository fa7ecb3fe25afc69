package com.dradario.familytracker.common.ui.ext

import androidx.lifecycle.c_2
import androidx.lifecycle.g_2
import androidx.lifecycle.m_2
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.b_2

/**
 * Each call registers a new observer; it disposes the container with e(), then passes itself to
 * lifecycle.c.
 */
fun b_2.disposeOnStop(lifecycle: g_2) {
    lifecycle.a(object : c_2 {
        override fun f(owner: m_2) {
            this@disposeOnStop.e()
            lifecycle.c(this)
        }
    })
}

/**
 * Delegates to the lifecycle overload, so both forms behave alike.
 */
fun b_2.disposeOnStop(lifecycleOwner: m_2): Unit = disposeOnStop(lifecycleOwner.lifecycle)

/**
 * Same pattern for a single Disposable: dispose first, then hand the observer to lifecycle.c.
 */
fun Disposable.disposeOnStop(lifecycle: g_2) {
    lifecycle.a(object : c_2 {
        override fun f(owner: m_2) {
            this@disposeOnStop.dispose()
            lifecycle.c(this)
        }
    })
}

fun Disposable.disposeOnStop(lifecycleOwner: m_2): Unit = disposeOnStop(lifecycleOwner.lifecycle)

fun Disposable.disposeOnDestroy(lifecycle: g_2) {
    lifecycle.a(object : c_2 {
        override fun d(owner: m_2) {
            this@disposeOnDestroy.dispose()
            lifecycle.c(this)
        }
    })
}

fun Disposable.disposeOnDestroy(lifecycleOwner: m_2): Unit = disposeOnDestroy(lifecycleOwner.lifecycle)
