package connection

import com.badoo.mvicore.binder.Connection
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.mvicore.binder.using as mviUsing

/**
 * MVICore's `using` in the call form the map binder uses: the link's items go through transformer;
 * items mapped to null are dropped.
 */
fun <Out : Any, In : Any> using(
    link: Pair<ObservableSource<out Out>, Consumer<in In>>,
    transformer: (Out) -> In?
): Connection<Out, In> = link mviUsing transformer
