/*
 * Lets a Kotlin lambda serve as an RxJava Function; apply takes a non-null T and returns the
 * lambda's result.
 */
package app.rxadapter

import io.reactivex.functions.Function

/**
 * Адаптер [Function], оборачивающий функцию [Function1].
 */
internal class MapperFunction1Adapter<T, R>(private val function: (T) -> R): Function<T, R> {
    override fun apply(input: T & Any) = function(input)
}
