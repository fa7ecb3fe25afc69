package app.scheduler

/**
 * Base class for runnable tasks such as [Task2].
 */
internal abstract class AbstractTask(

    /** Time when this task was submitted. */
    @JvmField
    var submissionTime: Long,

    /** [TaskContext] in which this task runs. */
    @JvmField
    var taskContext: TaskContext,

    ) : Runnable {
    /**
     * The no-argument form starts at time zero in the default task context.
     */
    constructor() : this(
        submissionTime = 0L,
        taskContext = SchedulerConstants.defaultTaskContext,
    )
}
