package app.rxadapter

import io.reactivex.functions.Consumer

/**
 * Адаптер [Consumer], оборачивающий функцию [Function1].
 */
internal class ConsumerFunction1Wrapper<T>(private val function: (T) -> Unit): Consumer<T> {
    /**
     * Passes each item to the wrapped function; exceptions propagate to RxJava.
     */
    override fun accept(input: T) = function(input)
}
