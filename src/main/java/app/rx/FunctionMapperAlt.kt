/*
 * Wraps a function as an RxJava Function that returns the function's result directly.
 */
package app.rx

import io.reactivex.functions.Function

class FunctionMapperAlt<T>(
    private val function: (Any?) -> T
) : Function<Any?, T> {
    override fun apply(obj: Any): T {
        return function(obj)
    }
}
