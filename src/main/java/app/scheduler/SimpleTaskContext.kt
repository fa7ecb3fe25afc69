package app.scheduler

/**
 * Task context with a fixed task mode and nothing to release.
 */
internal class SimpleTaskContext(override val mode: Int) : TaskContext {
    /**
     * Holds nothing to free, so release does no work.
     */
    override fun release() {}
}
