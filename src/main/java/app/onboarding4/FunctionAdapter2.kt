/*
 * Adapts a Kotlin lambda to an RxJava Function applied to each non-null value.
 */
package app.onboarding4

import io.reactivex.functions.Function

class FunctionAdapter2(private val mapper : (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? = mapper(t)
}
