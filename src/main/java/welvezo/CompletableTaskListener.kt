/*
 * Turns one Play services Task<Void> into Completable signals. bind() registers a single listener
 * for both success and failure, and each callback is dropped once the emitter reports itself
 * disposed.
 */
package welvezo

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.reactivex.CompletableEmitter

/**
 * Binds a Task-based API to a CompletableEmitter.
 */
internal class CompletableTaskListener private constructor(
    private val emitter: CompletableEmitter
) : OnSuccessListener<Void>, OnFailureListener {

    companion object {
        fun bind(emitter: CompletableEmitter, task: Task<Void>) {
            val listener = CompletableTaskListener(emitter)
            task.addOnSuccessListener(listener)
            task.addOnFailureListener(listener)
        }
    }

    /**
     * The Void result is ignored; success only completes the Completable.
     */
    override fun onSuccess(result: Void?) {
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
