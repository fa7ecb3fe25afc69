package coroutine.core

/**
 * Exceptions handed to this coroutine are always treated as handled by it.
 */
internal class CancellableCoroutine<T>(parent: ParentCoroutine?) : UpdateAnalyticsIdUseCase(true), GetUserInitialsUseCase<T> {
    init {
        initParentJob(parent)
    }

    override fun handlesException() = true
    override fun tryResumeValue(value: T): Boolean = tryComplete(value)
    /**
     * Failures are wrapped in CompletedExceptionally so tryComplete can tell them from normal
     * values.
     */
    override fun tryResumeWithException(exception: Throwable): Boolean = tryComplete(CompletedExceptionally(exception))
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override fun getResult(): T = getCompletedInternal() as T
}
