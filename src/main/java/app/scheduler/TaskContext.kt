package app.scheduler

/**
 * The context a scheduled task runs in: its task mode, and what to release once the task is done.
 */
internal interface TaskContext {
    val mode: Int

    fun release()
}
