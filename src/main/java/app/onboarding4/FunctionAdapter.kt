/*
 * Wraps a Kotlin lambda as an RxJava Function, returning whatever the lambda returns for each
 * non-null input.
 */
package app.onboarding4

import io.reactivex.functions.Function

class FunctionAdapter<T, R>(private val function: (p0: T) -> R) : Function<T, R> {

	override fun apply(p0: T & Any): R {
		return function.invoke(p0)
	}
}
