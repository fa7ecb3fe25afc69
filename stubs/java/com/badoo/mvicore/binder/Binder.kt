// Small stand-in for MVICore's Binder (not served by any registry here), written from the app's callers.
package com.badoo.mvicore.binder

import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Connects sources to consumers. Without a lifecycle every binding is live from bind on; with one,
 * all bindings are subscribed on each BEGIN and disposed on each END.
 */
class Binder(lifecycle: Lifecycle? = null) {

    private val connections = mutableListOf<Connection<*, *>>()
    private val active = CompositeDisposable()
    private var isActive = lifecycle == null

    init {
        lifecycle?.let {
            Observable.wrap(it).distinctUntilChanged().subscribe { event ->
                when (event) {
                    Lifecycle.Event.BEGIN -> start()
                    Lifecycle.Event.END -> stop()
                }
            }
        }
    }

    fun <T : Any> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) {
        bind(Connection(connection.first, connection.second) { it })
    }

    fun <Out : Any, In : Any> bind(connection: Connection<Out, In>) {
        synchronized(connections) {
            connections += connection
            if (isActive) active.add(connection.subscribe())
        }
    }

    fun <T : Any> bindPair(connection: Pair<ObservableSource<out T>, Consumer<in T>>) {
        bind(connection)
    }

    fun <Out : Any, In : Any> bindConnection(connection: Connection<Out, In>) {
        bind(connection)
    }

    fun <Out : Any, In : Any> connect(connection: Connection<Out, In>) {
        bind(connection)
    }

    private fun start() {
        synchronized(connections) {
            isActive = true
            connections.forEach { active.add(it.subscribe()) }
        }
    }

    private fun stop() {
        synchronized(connections) {
            isActive = false
            active.clear()
        }
    }
}
