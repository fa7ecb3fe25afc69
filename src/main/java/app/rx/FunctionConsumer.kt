/*
 * Adapts a Kotlin function to an RxJava Consumer and ignores its result.
 */
package app.rx

import io.reactivex.functions.Consumer

class FunctionConsumer(
    private val function: (Any?) -> Any?
) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        function(obj)
    }
}
