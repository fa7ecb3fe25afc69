/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value through.
 */
package rxadapter

import io.reactivex.functions.Consumer

class FunctionConsumer constructor(private val function: (Any?) -> Unit) :
    Consumer<Any?> {
    override fun accept(op: Any?) {
        function(op)
    }
}
