/*
 * Adapts a Kotlin lambda to RxJava's Function, returning whatever the lambda returns.
 */
package app.notifications.settings

import io.reactivex.functions.Function

internal class FunctionMapper<T, R>(
    private val function: (T) -> R
) : Function<T, R> {

    override fun apply(value: T & Any): R = function(value)
}
