package wiring

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * A source and the consumer it feeds, the pair a Binder binds (MVICore's `source to consumer`).
 */
fun <Out : Any, In : Any> link(
    from: ObservableSource<out Out>,
    to: Consumer<in In>
): Pair<ObservableSource<out Out>, Consumer<in In>> = from to to
