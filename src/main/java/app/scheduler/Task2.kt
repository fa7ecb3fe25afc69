/*
 * Wraps a Runnable with its submission time and task context. run executes the block and then
 * always releases the context. toString gives a debug form showing the block's simple name, hex
 * address, submission time and context.
 */
package app.scheduler

import coroutine.core.DebugStrings

/**
 * Lightweight (Runnable + Task) implementation.
 */
internal class Task2(

    /**
     * The block of code to execute.
     */
    @JvmField
    val block: Runnable,

    submissionTime: Long,

    taskContext: TaskContext,

    ) : AbstractTask(
    submissionTime = submissionTime,
    taskContext = taskContext,
) {
    /**
     * Invokes the captured block.
     */
    override fun run() {
        try {
            block.run()
        } finally {
            // finally releases the context even when the block throws. The exception still
            // propagates to the caller.
            taskContext.release()
        }
    }

    override fun toString(): String =
        "Task[" +
                DebugStrings.simpleName(block) +
                "@" +
                DebugStrings.hexAddress(block) +
                ", " +
                submissionTime +
                ", " +
                taskContext +
                "]"
}
