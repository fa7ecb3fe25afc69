/*
 * Hands a single result or error from one thread to another: setResult or setError releases a
 * one-shot latch, and await blocks until one of them has run.
 */
package app.auth6

import java.util.concurrent.CountDownLatch

internal class AwaitableResult<T> {

    @Volatile
    private var result: T? = null

    @Volatile
    private var error: Exception? = null

    private val latch = CountDownLatch(1)

    fun await(): T {
        latch.await()
        val result = this.result
        // A non-null result wins over an error; a null result counts as unset and falls through.
        if (result != null) return result
        error?.let { throw it }
        throw IllegalStateException("Result and error are null")
    }

    fun setError(e: Exception) {
        this.error = e
        latch.countDown()
    }

    fun setResult(result: T) {
        this.result = result
        latch.countDown()
    }
}
