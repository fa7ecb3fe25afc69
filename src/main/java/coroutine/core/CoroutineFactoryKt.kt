/*
 * Creates a cancellable deferred, and completes one from a Result: a failure completes it
 * exceptionally, and a success completes it with the value.
 */
package coroutine.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

fun <T> createCancellable(parent: Job? = null): CompletableDeferred<T> = CancellableCoroutine(parent)

@Suppress("UNCHECKED_CAST")
fun <T> CompletableDeferred<T>.tryResume(result: Result<T>): Boolean {
    val exception = result.exceptionOrNull()
    return if (exception == null) complete(result.getOrNull() as T) else completeExceptionally(exception)
}
