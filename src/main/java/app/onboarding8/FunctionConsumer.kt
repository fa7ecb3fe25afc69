/*
 * Adapts a Kotlin lambda to RxJava's Consumer by forwarding each item.
 */
package app.onboarding8

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
