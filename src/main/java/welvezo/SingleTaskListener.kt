/*
 * Turns a Play services Task<T> into a Maybe by registering one listener for success, failure and
 * completion. Success emits the value, failure emits the error, and completion ends the Maybe
 * empty.
 */
package welvezo

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.reactivex.MaybeEmitter

/**
 * Binds a Task-based API to a MaybeEmitter.
 */
internal class SingleTaskListener<T> private constructor(
    private val emitter: MaybeEmitter<in T>
) : OnSuccessListener<T>, OnFailureListener, OnCompleteListener<T> {

    companion object {
        fun <T> bind(emitter: MaybeEmitter<in T>, task: Task<T>) {
            val listener = SingleTaskListener(emitter)
            task.addOnSuccessListener(listener)
            task.addOnFailureListener(listener)
            task.addOnCompleteListener(listener)
        }
    }

    override fun onSuccess(result: T) {
        if (!emitter.isDisposed) {
            // A Maybe cannot carry null, so a null success result becomes the "No result" error
            // instead.
            if (result == null) {
                emitter.onError(Exception("No result"))
            } else {
                emitter.onSuccess(result)
            }
        }
    }

    /**
     * Completion fires for every finished task, whether it succeeded or failed, so the isDisposed
     * guard is what keeps it from signalling once the Maybe has already ended.
     */
    override fun onComplete(task: Task<T>) {
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }

    override fun onFailure(e: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }
}
