package app.map3

import io.reactivex.functions.Consumer

/** Adapts a Kotlin function to an RxJava [Consumer]. */
class FunctionConsumer2<T : Any>(
    private val function: (T) -> Unit
) : Consumer<T> {

    /**
     * Any exception thrown by the function reaches the RxJava caller unchanged.
     */
    override fun accept(t: T) {
        function(t)
    }
}
