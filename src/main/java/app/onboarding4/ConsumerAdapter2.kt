/*
 * Wraps a Kotlin lambda as an RxJava Consumer that passes each value straight to it.
 */
package app.onboarding4

import io.reactivex.functions.Consumer

class ConsumerAdapter2(private val callback : (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
