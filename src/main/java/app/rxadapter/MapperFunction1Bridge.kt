/*
 * Lets a Kotlin lambda serve as an RxJava Function; apply's input is typed T & Any, so never null.
 */
package app.rxadapter

import io.reactivex.functions.Function

/**
 * Бриджик [Function], оборачивающий функцию [Function1].
 */
internal class MapperFunction1Bridge<T, R>(private val function: (T) -> R): Function<T, R> {
    override fun apply(input: T & Any) = function.invoke(input)
}
