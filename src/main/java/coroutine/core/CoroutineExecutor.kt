package coroutine.core

import kotlinx.coroutines.CoroutineDispatcher

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

private class CoroutineExecutor : Executor {
    lateinit var dispatcher: CoroutineDispatcher

    // Runs the block in place when the dispatcher does not need to dispatch it
    override fun execute(block: Runnable) {
        // dispatcher is lateinit and must be set before the first execute, or reading it throws.
        val dispatcher = dispatcher
        val context = EmptyCoroutineContext
        // Whether to dispatch is decided with an empty context.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, block)
        } else {
            block.run()
        }
    }

    override fun toString(): String = dispatcher.toString()
}
