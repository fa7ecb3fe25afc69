/*
 * Provides a CompletableDeferred built directly on JobSupport and attached to an optional parent
 * job. Completing with a value and completing with an exception both go through makeCompleting.
 * await, getCompleted and onAwait cast the stored result back to T.
 */
@file:Suppress("DEPRECATION_ERROR")
package coroutine.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

internal class CancellableCoroutine<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    init {
        initParentJob(parent)
    }

    /**
     * Cancelling finishes the job at once instead of waiting for a completing body.
     */
    override val onCancelComplete get() = true
    override fun complete(value: T): Boolean = makeCompleting(value)
    override fun completeExceptionally(exception: Throwable): Boolean = makeCompleting(CompletedExceptionally(exception))
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
}
