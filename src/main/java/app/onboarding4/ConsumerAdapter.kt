/*
 * Wraps a Kotlin lambda as an RxJava Consumer, handing each accepted value straight to it.
 */
package app.onboarding4

import io.reactivex.functions.Consumer

class ConsumerAdapter<T>(private val function: (T) -> Unit) : Consumer<T> {

	override fun accept(p0: T) {
		function(p0)
	}
}
