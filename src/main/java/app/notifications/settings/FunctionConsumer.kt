/*
 * Adapts a Kotlin lambda to RxJava's Consumer by forwarding every value.
 */
package app.notifications.settings

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(value: T) = function(value)
}
