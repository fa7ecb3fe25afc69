/*
 * Blocking helpers that turn a Play services Task into a direct call: each waits on a latch
 * released by the completion listener, then rethrows the task's exception or returns its result.
 */
package app.auth6

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

internal fun <T : Any> Task<T>.await(): T {
    val latch = CountDownLatch(1)
    // Listeners added without an executor run on the main thread, so calling these on it would
    // block forever.
    addOnCompleteListener { latch.countDown() }
    latch.await()
    exception?.let { throw it }
    return result // returning Task.result (non-null)
}

internal fun <T> Task<T>.awaitVoid() {
    val latch = CountDownLatch(1)
    addOnCompleteListener { latch.countDown() }
    latch.await()
    exception?.let { throw it }
}
