/*
 * Provides a CompletableJob built on JobSupport that is completed by hand and tied to an optional
 * parent. At construction it walks its ancestors and records whether any of them handles
 * exceptions. It then reports that flag as its own handlesException.
 */
@file:Suppress("DEPRECATION_ERROR", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package coroutine.core

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

open class NestedCoroutine(parent: Job?) : JobSupport(true), CompletableJob {
    private val active: Boolean

    // Walks up the chain of parent jobs looking for a scoped coroutine
    private val hasActiveParent: Boolean
        get() {
            // Having no parent, or a parent handle that is not a ChildHandleNode, counts as having
            // no handling ancestor.
            val parent = parentHandle as? ChildHandleNode ?: return false
            var job: JobSupport? = parent.job ?: return false
            do {
                if (job?.handlesException == true) return true
                // Steps to the next ancestor. The loop ends at the root, or at a job whose handle
                // is not a ChildHandleNode.
                job = (job?.parentHandle as? ChildHandleNode)?.job
            } while (job != null)
            return false
        }

    override val onCancelComplete get() = true
    override val handlesException get() = active
    override fun complete() = makeCompleting(Unit)
    override fun completeExceptionally(exception: Throwable) = makeCompleting(CompletedExceptionally(exception))

    init {
        initParentJob(parent)
        // Must run after initParentJob, because the walk reads the parentHandle that initParentJob
        // sets.
        active = hasActiveParent
    }
}
