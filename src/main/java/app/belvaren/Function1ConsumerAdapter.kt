package app.belvaren

import io.reactivex.functions.Consumer

/**
 * Функция с реактивной сигнатурой, которая оборачивает обычную one-arg функцию.
 */
internal class Function1ConsumerAdapter<T>(
    private val function: (T) -> Unit
): Consumer<T> {
    /**
     * Passes each item to the wrapped function; exceptions propagate to RxJava.
     */
    override fun accept(input: T) = function(input)
}
