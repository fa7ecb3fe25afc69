package app.scheduler

import java.util.concurrent.Executors

/**
 * Holds the scheduler that [Dispatcher] hands its blocks to.
 */
internal object SchedulerHolder {
    val scheduler = TaskScheduler(SchedulerConstants.maxParallelism)
}

/**
 * Runs each block as a [Task2] on a pool of [parallelism] daemon workers, in the order enqueued.
 */
internal class TaskScheduler(parallelism: Int) {
    private val workers = Executors.newFixedThreadPool(parallelism) { runnable ->
        Thread(runnable, "app-scheduler-worker").apply { isDaemon = true }
    }

    /**
     * The queue is shared and first in, first out, so every block, tail dispatch or not, goes to
     * its end.
     */
    fun enqueue(block: Runnable, taskContext: TaskContext, tailDispatch: Boolean) {
        workers.execute(Task2(block, System.nanoTime(), taskContext))
    }
}
