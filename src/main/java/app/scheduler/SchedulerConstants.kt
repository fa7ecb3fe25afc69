package app.scheduler

/**
 * Settings of the shared scheduler: the task context its tasks run in and how many run at once.
 */
internal object SchedulerConstants {
    /** Task mode of tasks that do not block their thread. */
    const val TASK_NON_BLOCKING = 0

    val defaultTaskContext: TaskContext = SimpleTaskContext(TASK_NON_BLOCKING)

    /** The context the dispatcher's blocks run in. */
    val dispatchContext: TaskContext = defaultTaskContext

    /** One worker per processor, and at least two. */
    val maxParallelism: Int = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
}
