/*
 * Turns a Play Services Task into a Single. emitTask registers one TaskEmitter as both the
 * completion listener and the failure listener. A failed task therefore reaches onFailure twice:
 * once directly, and once through onComplete when getResult rethrows.
 */
package app.update

import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

// Forwards the outcome of a task to a Single emitter.
class TaskEmitter<T> private constructor(
    private val emitter: SingleEmitter<in T>
) : OnFailureListener, OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        try {
            // For a failed task this rethrows the task's own exception, which the catch then
            // routes to onFailure.
            val result = task.getResult(Throwable::class.java)
            // A successful task with a null result still fails the Single.
            if (result == null) {
                emitter.onError(Exception("No result"))
            } else {
                emitter.onSuccess(result)
            }
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    override fun onFailure(e: Exception) {
        // This guard drops the second delivery of the same failure, because the emitter is
        // disposed after the first onError.
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    companion object {
        fun <T> emitTask(emitter: SingleEmitter<in T>, task: Task<T>) {
            val taskEmitter = TaskEmitter(emitter)

            task.addOnCompleteListener(taskEmitter)
            task.addOnFailureListener(taskEmitter)
        }
    }
}
