package app.map3

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to RxJava's Function, returning the lambda's result unchanged.
 */
class FunctionMapper(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
  override fun apply(o: Any): Any? {
    return function.invoke(o)
  }
}
