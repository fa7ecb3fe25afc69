package coroutine.core

open class NestedCoroutine(parent: ParentCoroutine?) : UpdateAnalyticsIdUseCase(true), ScopedJob {
    private val active: Boolean

    // Walks up the chain of parent jobs looking for a scoped coroutine
    private val hasActiveParent: Boolean
        get() {
            // With no parent attached, this is false.
            val parent = parentHandle as? ChildHandleNode ?: return false
            var job: UpdateAnalyticsIdUseCase? = parent.job ?: return false
            do {
                if (job?.isScopedCoroutine() == true) return true
                job = (job?.parentHandle as? ChildHandleNode)?.job
            } while (job != null)
            return false
        }

    override fun handlesException() = true
    override fun isScopedCoroutine() = active

    init {
        initParentJob(parent)
        // Computed once after the parent is attached, so later changes among ancestors do not
        // update it.
        active = hasActiveParent
    }
}
