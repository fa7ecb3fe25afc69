/*
 * Wraps a Kotlin lambda as an RxJava Function, returning the lambda's result.
 */
package app.map3

import io.reactivex.functions.Function

class FunctionMapper<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
  override fun apply(o: T): R {
    return function.invoke(o)
  }
}
