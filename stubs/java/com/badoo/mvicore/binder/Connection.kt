// Small stand-in for MVICore's binder Connection and `using` (not served by any registry here), written from the app's callers.
package com.badoo.mvicore.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * A source, a consumer and the mapping between them; items the mapping turns into null are
 * dropped.
 */
class Connection<Out : Any, In : Any>(
    private val from: ObservableSource<out Out>,
    private val to: Consumer<in In>,
    private val transformer: (Out) -> In?
) {
    internal fun subscribe(): Disposable =
        Observable.wrap(from)
            .concatMapIterable { listOfNotNull(transformer(it)) }
            .subscribe { to.accept(it) }
}

infix fun <Out : Any, In : Any> Pair<ObservableSource<out Out>, Consumer<in In>>.using(
    transformer: (Out) -> In?
): Connection<Out, In> = Connection(first, second, transformer)
