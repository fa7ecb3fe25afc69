package app.map3

import io.reactivex.functions.Function

/** Adapts a Kotlin function to an RxJava [Function]. */
class FunctionMapper2<T : Any, R : Any>(
    private val function: (T) -> R
) : Function<T, R> {

    /**
     * R is bounded by Any, so the function cannot return null, which RxJava 2 rejects.
     */
    override fun apply(t: T): R {
        return function(t)
    }
}
