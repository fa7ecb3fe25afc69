/*
 * Lets a Kotlin function serve as an RxJava Function, returning what it computes per input.
 */
package zenmera

import io.reactivex.functions.Function

class Function1MapperC<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T & Any) = function(t)
}
