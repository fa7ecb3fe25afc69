/*
 * An RxJava BiFunction that returns its first argument cast to R and does not read the second.
 */
package app.map3

import io.reactivex.functions.BiFunction

class ChipsCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val chips = t1
        return chips as R
    }
}
