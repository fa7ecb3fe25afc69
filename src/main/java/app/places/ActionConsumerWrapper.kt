/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer; accept hands every value, null
 * included, to it.
 */
package app.places

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/**
 * Action consumer wrapper
 *
 */
class ActionConsumerWrapper(private val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) = function.invoke(t)


}
