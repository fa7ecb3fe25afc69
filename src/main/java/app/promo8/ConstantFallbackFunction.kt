/*
 * An RxJava error-mapping function that ignores the Throwable and returns the value given at
 * construction, which suits onErrorReturn.
 */
package app.promo8

import io.reactivex.functions.Function

class ConstantFallbackFunction<T>(private val fallback: T) : Function<Throwable, T> {

    override fun apply(throwable: Throwable): T {
        return getFallback(throwable)
    }
    fun getFallback(@Suppress("UNUSED_PARAMETER") throwable: Throwable): T {
        return fallback
    }
}
