/*
 * Lets a Kotlin lambda serve as an RxJava Consumer; each accept call runs the lambda once.
 */
package app.rxadapter

import io.reactivex.functions.Consumer

/**
 * Бриджик [Consumer], оборачивающий функцию [Function1].
 */
internal class ConsumerFunction1Bridge<T>(private val function: (T) -> Unit): Consumer<T> {
    override fun accept(input: T) = function.invoke(input)
}
