/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each accepted value to it.
 */
package app.map3

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
  override fun accept(o: Any?) {
    function.invoke(o)
  }
}
