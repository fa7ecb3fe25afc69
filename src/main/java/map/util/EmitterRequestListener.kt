package map.util

import com.bumptech.glide.RequestBuilder
import io.reactivex.SingleEmitter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException

class EmitterRequestListener<T>(private val emitter: SingleEmitter<T>) : RequestListener<T> {
    companion object {
        /**
         * The result reaches the emitter only through the listener; submit's return value is dropped.
         */
        fun <T> loadInto(emitter: SingleEmitter<T>, requestBuilder: RequestBuilder<T>) {
            requestBuilder
                .listener(EmitterRequestListener<T>(emitter))
                .submit()
        }
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean
    ): Boolean {
        // Signals only while isDisposed() is false, so each emitter gets at most one terminal call.
        if (!emitter.isDisposed()) {
            // e may be null; the Throwable is then built without a cause.
            emitter.onError(Throwable(e))
        }
        return true
    }

    override fun onResourceReady(
        resource: T & Any, model: Any, target: Target<T>?, dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (!emitter.isDisposed()) {
            // RxJava emitters reject null values, so a null resource is reported as an error
            // instead.
            if (resource == null) {
                emitter.onError(Throwable("resource is null"))
            } else {
                emitter.onSuccess(resource)
            }
        }
        return true
    }
}
