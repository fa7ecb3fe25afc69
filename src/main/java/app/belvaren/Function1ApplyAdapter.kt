package app.belvaren

import io.reactivex.functions.Function

/**
 * Функция с реактивной сигнатурой, которая оборачивает обычную one-arg функцию.
 */
internal class Function1ApplyAdapter<T, R>(
    private val function: (T) -> R
): Function<T, R> {
    /**
     * Delegates straight to the wrapped function; its exceptions reach RxJava unchanged.
     */
    override fun apply(input: T & Any) = function(input)
}
