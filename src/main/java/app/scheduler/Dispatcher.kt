/*
 * Coroutine dispatcher that sends every block to the shared scheduler under one dispatch task
 * context. Normal dispatch and yield differ only in the tailDispatch flag. limitedParallelism
 * returns this dispatcher when the request is at least the scheduler's maximum. A single instance
 * is exposed through the companion.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.scheduler

import kotlinx.coroutines.CoroutineDispatcher
import coroutine.internal.Validation
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that hands its blocks to the shared scheduler.
 */
internal class Dispatcher private constructor() : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.scheduler.enqueue(
            block = block,
            taskContext = SchedulerConstants.dispatchContext,
            tailDispatch = false,
        )
    }

    /**
     * Yields are queued with tailDispatch set to true, unlike dispatch.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.scheduler.enqueue(
            block = block,
            taskContext = SchedulerConstants.dispatchContext,
            tailDispatch = true,
        )
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The parallelism value is validated even when this dispatcher ends up being returned.
        Validation.requirePositive(parallelism)
        // The scheduler already allows at least this much parallelism.
        if (parallelism >= SchedulerConstants.maxParallelism) return this

        // Smaller limits get a view from CoroutineDispatcher's default implementation, layered
        // over this dispatcher.
        return super.limitedParallelism(parallelism, null)
    }

    internal companion object {
        @JvmField
        val instance = Dispatcher()
    }
}
