/*
 * Lets a Kotlin lambda serve as an RxJava Function from T to T1; apply returns the lambda's
 * result.
 */
package app.rxadapter

import io.reactivex.functions.Function

/**
 * Оберточка [Function], оборачивающая функцию [Function1].
 */
internal class MapperFunction1Holder<T, T1>(private val function: (T) -> T1): Function<T, T1> {
    override fun apply(input: T & Any) = function.invoke(input)
}
