package binder

import com.badoo.mvicore.binder.Connection
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.mvicore.binder.using as mviUsing

/**
 * MVICore's `using` under the short name the check-in binder calls: a source-consumer pair joined
 * through a mapping; items mapped to null are dropped.
 */
object Connections {

    fun <Out : Any, In : Any> using(
        connection: Pair<ObservableSource<out Out>, Consumer<in In>>,
        transformer: (Out) -> In?
    ): Connection<Out, In> = connection mviUsing transformer
}
