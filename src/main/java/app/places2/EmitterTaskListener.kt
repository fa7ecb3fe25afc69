/*
 * Turns a Play services Task into an RxJava SingleEmitter result. attach registers one listener
 * object for both success and failure, and each callback forwards the outcome to the emitter only
 * while the subscriber has not disposed.
 */
package app.places2

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter

internal class EmitterTaskListener<T> private constructor(private val emitter: SingleEmitter<T>) :
    OnSuccessListener<T>,
    OnFailureListener {

    override fun onFailure(e: Exception) {
        if (!emitter.isDisposed) emitter.onError(e)
    }

    override fun onSuccess(response: T) {
        if (!emitter.isDisposed) {
            // A Single cannot emit null, so a null task result is sent as an IllegalStateException
            // error instead.
            if (response != null) {
                emitter.onSuccess(response)
            } else {
                emitter.onError(IllegalStateException("Find current Places response is null"))
            }
        }
    }

    companion object {
        fun <T> attach(emitter: SingleEmitter<T>, task: Task<T>) {
            EmitterTaskListener(emitter).also {
                task.addOnSuccessListener(it)
                task.addOnFailureListener(it)
            }
        }
    }
}
