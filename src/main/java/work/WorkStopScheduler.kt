package work

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/**
 * Class responsable for schedule the stop process for each started work
 * in order to not to continue waiting for the result indefinitely
 *
 */
class WorkStopScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock = Any()
    /**
     * Guarded by lock; holds one runnable per token, so a later schedule for the same token
     * replaces the entry.
     */
    private val tokenRunnables = mutableMapOf<StartStopToken, Runnable>()

    /**
     * Cancel the timeout for the work started the last time with [token]
     */
    fun cancelTimeout(token: StartStopToken) {
        synchronized(lock) {
            // Removal happens under the lock, cancelling outside it; a token with no pending
            // timeout does nothing.
            tokenRunnables.remove(token)
        }?.let { runnable -> runnableScheduler.cancel(runnable) }
    }

    /**
     * Register and start a timeout for the work with [token]
     */
    fun scheduleTimeout(token: StartStopToken) {
        // 3 is the stop reason reported for a timeout
        val runnable = Runnable { launcher.stopWork(token, 3) }

        synchronized(lock) {
            tokenRunnables.put(token, runnable)
        }

        // Scheduled outside the lock; the default delay is 90 minutes.
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }
}
