/*
 * Turns a Play services Task<T> into a Single by listening for failure and for completion.
 * onComplete reads the result with getResult and emits the value, or turns a null result or a
 * thrown exception into an error.
 */
package welvezo

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter

/**
 * Binds a Task-based API to a SingleEmitter; an ApiException thrown by the task is reported as an error.
 */
internal class CompletableTaskResultListener<T> private constructor(
    private val emitter: SingleEmitter<in T>
) : OnFailureListener, OnCompleteListener<T> {

    companion object {
        fun <T> bind(emitter: SingleEmitter<in T>, task: Task<T>) {
            val listener = CompletableTaskResultListener<T>(emitter)
            task.addOnFailureListener(listener)
            task.addOnCompleteListener(listener)
        }
    }

    override fun onComplete(task: Task<T>) {
        try {
            // getResult rethrows the task's ApiException as itself, and anything it throws is
            // caught below and routed through onFailure.
            val result = task.getResult(ApiException::class.java)
            // A Single cannot emit null, so a task that succeeds with null ends in the "No result"
            // error.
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
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }
}
