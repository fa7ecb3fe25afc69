/*
 * Wraps a Kotlin one-argument lambda as an RxJava Consumer that calls it per value.
 */
package zenmera

import io.reactivex.functions.Consumer

class Function1ConsumerB<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
