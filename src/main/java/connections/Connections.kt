package connections

import com.badoo.mvicore.binder.Connection
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.mvicore.binder.using as mviUsing

/**
 * MVICore's `using` under the short name the invite binders import: the pair's items go through
 * transformer; items mapped to null are dropped.
 */
infix fun <Out : Any, In : Any> Pair<ObservableSource<out Out>, Consumer<in In>>.using(
    transformer: (Out) -> In?
): Connection<Out, In> = this mviUsing transformer

/**
 * A connection that passes every item of from to to unchanged.
 */
fun <T : Any> connection(from: ObservableSource<out T>, to: Consumer<in T>): Connection<T, T> =
    Connection(from, to) { it }
