/*
 * An RxJava combiner that returns the first value, cast to R, and discards the second.
 */
package app.map3

import io.reactivex.functions.BiFunction

class FirstOfPairCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R = t1 as R
}
