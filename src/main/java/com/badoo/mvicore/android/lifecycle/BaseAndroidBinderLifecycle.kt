/*
 * Bridges an AndroidX Lifecycle to a binder Lifecycle: the factory's observer forwards each event
 * into a BehaviorSubject, which subscribers reach through the delegated ObservableSource and which
 * replays the latest event to late subscribers.
 */
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.badoo.mvicore.binder.lifecycle.Lifecycle as BinderLifecycle
import com.badoo.mvicore.binder.lifecycle.Lifecycle.Event
import io.reactivex.ObservableSource
import io.reactivex.subjects.BehaviorSubject

abstract class BaseAndroidBinderLifecycle private constructor(
    androidLifecycle: Lifecycle,
    observerFactory: (sendEvent: (Event) -> Unit) -> DefaultLifecycleObserver,
    private val subject: BehaviorSubject<Event>
) : BinderLifecycle, ObservableSource<Event> by subject, LifecycleObserver {

    constructor(
        androidLifecycle: Lifecycle,
        observerFactory: (sendEvent: (Event) -> Unit) -> DefaultLifecycleObserver
    ) : this(
        androidLifecycle = androidLifecycle,
        observerFactory = observerFactory,
        subject = BehaviorSubject.create<Event>()
    )

    /**
     * addObserver at once dispatches events up to the lifecycle's current state, so the subject
     * catches up even when construction happens mid-lifecycle.
     */
    init {
        androidLifecycle.addObserver(
            observerFactory(subject::onNext)
        )
    }
}
