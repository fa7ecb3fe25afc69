/*
 * Lets a Kotlin function act as an RxJava Function: apply returns whatever the wrapped function
 * gives for its input.
 */
package app.places

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/**
 * Function mapper
 *
 */
class FunctionMapper(private val function: Function1<Any?, Any?>) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? = function.invoke(t)


}
