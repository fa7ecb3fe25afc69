/*
 * Adapts a Kotlin lambda to RxJava's Function, forwarding each non-null argument.
 */
package app.onboarding8

import io.reactivex.functions.Function

class FunctionMapper<TArg, TResult>(private val function: (TArg) -> TResult) : Function<TArg, TResult> {
    override fun apply(t: TArg & Any): TResult = function(t)
}
