/*
 * Adapts a Kotlin function to an RxJava Function, returning the function's result for each value.
 */
package rxadapter

import io.reactivex.functions.Function

class FunctionMapper constructor(private val function: (Any?) -> Any?) :
    Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        return function(t)
    }
}
