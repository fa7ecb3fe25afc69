/*
 * Adapts a Play services autocomplete Task to an RxJava Maybe emitter. Bind creates one listener
 * and registers it as both the success and failure callback of the task. A non-null response
 * becomes onSuccess, a null response completes the Maybe empty, and an exception becomes onError.
 * Once the subscriber has disposed, no signal is sent.
 */
package app.network

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.MaybeEmitter

/**
 * The constructor is private, so listeners are made only through bind, which attaches them to a
 * task.
 */
class AutocompleteListener private constructor(
    private val emitter: MaybeEmitter<FindAutocompletePredictionsResponse>) :
        OnSuccessListener<FindAutocompletePredictionsResponse?>, OnFailureListener {

    override fun onSuccess(result: FindAutocompletePredictionsResponse?) {
        if (!emitter.isDisposed) {
            // A successful task can carry a null result, which is mapped to an empty completion.
            if (result != null) {
                emitter.onSuccess(result)
            }
            else {
                emitter.onComplete()
            }
        }
    }

    override fun onFailure(e: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    companion object Factory {
        fun bind(emitter: MaybeEmitter<FindAutocompletePredictionsResponse>,
                 task: Task<FindAutocompletePredictionsResponse>) {
            val listener = AutocompleteListener(emitter)
            task.addOnSuccessListener(listener)
            task.addOnFailureListener(listener)
        }
    }
}
